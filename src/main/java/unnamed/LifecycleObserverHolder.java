package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * MediaUtils.observeLifecycle's remembered holder: the lifecycle the observer is bound to (one holder
 * per key and owner, kept across recompositions).
 */
public final class LifecycleObserverHolder {
    public Lifecycle lifecycle;
}
