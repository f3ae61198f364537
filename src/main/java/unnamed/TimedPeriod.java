/*
 * A timed entry that also acts as its own time index, passing almost every query straight to a
 * TimelineEngine. The engine field must be set before any index method is called, since each one
 * dereferences it. Location and name are always null, and asCalendar returns this object itself.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import androidx.media3.common.Format;

public final class TimedPeriod extends TimedEntry implements TimeIndex {
    public TimelineEngine engine;

    @Override
    public final long addDuration(long j, long j2) {
        return this.engine.add(j, j2);
    }

    @Override
    public final TimeIndex asCalendar() {
        return this;
    }

    @Override
    public final long getDuration() {
        return this.engine.duration;
    }

    @Override
    public final long getDurationBetween(long j, long j2) {
        return this.engine.durationBetween(j, j2);
    }

    @Override
    public final TimeRange getLocation() {
        return null;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final long getOffset(long j) {
        return this.engine.offsetOf(j);
    }

    @Override
    public final long getRangeStart(long j, long j2) {
        return this.engine.rangeStart(j, j2);
    }

    @Override
    public final TimeRange getRangeAt(long j) {
        return this.engine.rangeAt(this, j);
    }

    @Override
    public final long getRemainderAt(long j, long j2) {
        TimelineEngine engine = this.engine;
        // When the engine has fixed ranges, the fixed constant -9223372036854775807 is returned
        // instead of a computed remainder.
        if (engine.fixedRanges != null) return -9223372036854775807L;
        long between = engine.durationBetween(j, j2);
        // The end point is engine.add(j, j2) plus durationBetween(j, j2); the result is
        // subtract(end, j), plus the offset at that end, minus timeShift.
        long end = engine.add(j, j2) + between;
        long offset = engine.offsetOf(end);
        return engine.subtract(end, j) + offset - engine.timeShift;
    }

    @Override
    public final long getRounded(long j) {
        return this.engine.rounded(j);
    }

    @Override
    public final boolean isEnabled() {
        return this.engine.isEnabled();
    }

    @Override
    public final long subtractDuration(long j, long j2) {
        return this.engine.subtract(j, j2);
    }

    public TimedPeriod(Format media, ImmutableList list, EntryFormat entryFormat, ArrayList list1,
            ArrayList list2, ArrayList list3) {
        // All arguments go unchanged to TimedEntry; engine is left null here.
        super(media, list, entryFormat, list1, list2, list3);
    }
}
