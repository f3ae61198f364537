/*
 * Forwards completion, errors and progress to a delegate EventSink, rejecting a null delegate at
 * construction and a null error.
 */
package unnamed;

import java.util.Objects;

public abstract class DelegatingCallback extends EventSink {
    public EventSink delegate;

    public DelegatingCallback(EventSink delegate) {
        this.delegate = (EventSink) Objects.requireNonNull(delegate);
    }

    @Override
    public void onComplete() {
        delegate.complete();
    }

    @Override
    public void onError(Throwable error) {
        delegate.error(Objects.requireNonNull(error));
    }

    @Override
    public void onProgress(float progress) {
        delegate.progress(progress);
    }

    /**
     * Leaves delegate null; a subclass must set it before any callback arrives.
     */
    public DelegatingCallback() {}
}
