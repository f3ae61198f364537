/*
 * Wraps a single-window timeline and exposes only the span from a start to an end position in
 * microseconds. The constructor checks the request against window 0 and fixes the clipped start,
 * end, duration and dynamic flag. getPeriod and getWindow then read period and window 0 of the
 * wrapped timeline and shift their positions so that the clipped start reads as zero.
 * -9223372036854775807L marks an unknown time throughout, and Long.MIN_VALUE for endUs means clip
 * to the window's end.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.ClippingMediaSource;

public final class ClippingTimeline extends ForwardingTimeline {

    public final long clippedStartUs;
    public final long durationUs;
    public final long endUs;
    public final boolean isDynamic;

    public ClippingTimeline(Timeline timeline, long startUs, long endUs) throws ClippingMediaSource.IllegalClippingException {
        super(timeline);
        // An end before the start is rejected unless the end is Long.MIN_VALUE.
        if (endUs != Long.MIN_VALUE && endUs < startUs) {
            throw new ClippingMediaSource.IllegalClippingException(2, startUs, endUs);
        }
        int windowCount = timeline.getWindowCount();
        // Only a timeline with exactly one window can be clipped; every lookup below uses index 0.
        if (windowCount != 1) {
            throw new ClippingMediaSource.IllegalClippingException(0);
        }
        ListenerRegistry2 arguments = timeline.getWindow(0, new ListenerRegistry2(), 0L);
        // A negative start is treated as 0.
        long clippedStart = Math.max(0L, startUs);
        // Starting past 0 needs a seekable window, unless the window is still a placeholder.
        if (!arguments.isPlaceholder && clippedStart != 0 && !arguments.isSeekable) {
            throw new ClippingMediaSource.IllegalClippingException(1);
        }
        // Long.MIN_VALUE takes the window's own duration as the end, and that duration may itself
        // be unknown.
        long clippedEnd = endUs == Long.MIN_VALUE ? arguments.durationUs : Math.max(0L, endUs);
        long windowDurationUs = arguments.durationUs;
        // With a known window duration both bounds are clamped into it: a 10 s window with start
        // 12 s and no end gives start = end = 10 s and duration 0.
        if (windowDurationUs != -9223372036854775807L) {
            if (clippedEnd > windowDurationUs) {
                clippedEnd = windowDurationUs;
            }
            if (clippedStart > clippedEnd) {
                clippedStart = clippedEnd;
            }
        }
        this.clippedStartUs = clippedStart;
        this.endUs = clippedEnd;
        // An unknown end leaves the duration unknown; otherwise the duration is end minus start,
        // e.g. 8 s − 2 s = 6 s.
        this.durationUs = clippedEnd == -9223372036854775807L ? -9223372036854775807L : clippedEnd - clippedStart;
        // The clip stays dynamic only if the source window is dynamic and the clip reaches the
        // window's end, either because the end is unknown or because it equals the known window
        // duration.
        this.isDynamic = arguments.isDynamic && (clippedEnd == -9223372036854775807L || (windowDurationUs != -9223372036854775807L && clippedEnd == windowDurationUs));
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        // Period 0 is read whatever periodIndex is passed, in line with the single-window rule.
        this.timeline.getPeriod(0, period, setIds);
        // Rebases the period on the clipped window: a period that starts at the window start
        // becomes −2 s for a 2 s clip start.
        long positionInWindowUs = period.positionInWindowUs - this.clippedStartUs;
        long duration = this.durationUs;
        // The period runs from its own start to the clip end, so a 6 s clip and position −2 s give
        // 8 s; ad info is cleared.
        period.set(period.id, period.uid, 0, duration != -9223372036854775807L ? duration - positionInWindowUs : -9223372036854775807L, positionInWindowUs, AdPlaybackInfo.NONE, false);
        return period;
    }

    @Override
    public final ListenerRegistry2 getWindow(int windowIndex, ListenerRegistry2 window, long defaultPositionProjectionUs) {
        // Window 0 is read with a projection of 0 instead of the caller's value.
        this.timeline.getWindow(0, window, 0L);
        long positionInFirstPeriodUs = window.positionInFirstPeriodUs;
        long startUs = this.clippedStartUs;
        // The first period's offset grows by the clip start, so window time 0 maps to the clipped
        // start inside the period.
        window.positionInFirstPeriodUs = positionInFirstPeriodUs + startUs;
        window.durationUs = this.durationUs;
        window.isDynamic = this.isDynamic;
        long defaultPositionUs = window.defaultPositionUs;
        // A known default position is clamped into [start, end] and then rebased: default 1 s,
        // start 3 s and end 8 s give max 3 s, min 3 s and a result of 0.
        if (defaultPositionUs != -9223372036854775807L) {
            long position = Math.max(defaultPositionUs, startUs);
            window.defaultPositionUs = position;
            long end = this.endUs;
            if (end != -9223372036854775807L) {
                position = Math.min(position, end);
            }
            window.defaultPositionUs = position - startUs;
        }
        // Wall-clock start times move later by the clip start in milliseconds, and they are left
        // alone when unknown.
        long startMs = Util.usToMs(startUs);
        long presentationStartTimeMs = window.presentationStartTimeMs;
        if (presentationStartTimeMs != -9223372036854775807L) {
            window.presentationStartTimeMs = presentationStartTimeMs + startMs;
        }
        long windowStartTimeMs = window.windowStartTimeMs;
        if (windowStartTimeMs != -9223372036854775807L) {
            window.windowStartTimeMs = windowStartTimeMs + startMs;
        }
        return window;
    }
}
