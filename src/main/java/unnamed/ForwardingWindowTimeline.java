/*
 * Wraps a timeline and, after the wrapped timeline fills a window, replaces that window's request
 * spec with the one given at construction, so each window returned reports it.
 */
package unnamed;

public final class ForwardingWindowTimeline extends ForwardingTimeline {
    public final RequestSpec manifest;

    public ForwardingWindowTimeline(Timeline timeline, RequestSpec manifest) {
        super(timeline);
        this.manifest = manifest;
    }

    @Override
    public final ListenerRegistry2 getWindow(
            int windowIndex, ListenerRegistry2 window, long defaultPositionProjectionUs) {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        LocalConfiguration localConfiguration = (window.requestSpec = manifest).localConfiguration;
        return window;
    }
}
