/*
 * Immutable span holding an item list, an offset, a duration and a precomputed end.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TimeRange {
    public final ImmutableList items;
    public final long offset;
    public final long duration;
    public final long end;

    public TimeRange(List items, long offset, long duration) {
        // copyOf takes a snapshot, so later changes to the caller's list are not seen here, and
        // null elements make it throw.
        this.items = ImmutableList.copyOf(items);
        this.offset = offset;
        this.duration = duration;
        // an unset offset or duration leaves the end unset
        this.end = (offset == -9223372036854775807L || duration == -9223372036854775807L) ? -9223372036854775807L : offset + duration;
    }
}
