/*
 * Wraps another timeline and rewrites each period it returns: periods whose window is live are
 * re-set with no ad playback info and a true final flag, and all others are marked as
 * placeholders.
 */
package unnamed;

public final class AdjustedPeriodTimeline extends DelegatingTimeline {
    public TimelineWindow window;

    @Override
    public final TimelinePeriod getPeriod(int i, TimelinePeriod period, boolean z) {
        MediaTimeline timeline = this.timeline;
        TimelinePeriod period2 = timeline.getPeriod(i, period, z);
        // The window field is reused as scratch output for the window lookup, so it must be set
        // before the first call.
        if (timeline.getWindow(period2.windowIndex, this.window, 0L).isLive()) {
            period2.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackInfo.NONE, true);
            return period2;
        }
        period2.isPlaceholder = true;
        return period2;
    }

    public AdjustedPeriodTimeline(MediaTimeline timeline) {
        super(timeline);
    }
}
