/*
 * Relays the destroy, start and stop lifecycle events to the matching handle methods of the target
 * Fragment; each handler is tagged with its event by LifecycleEventHandler.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

public final class LifecycleForwarder implements LifecycleObserver2 {
    /**
     * Must be set before any event arrives, since every handler dereferences it.
     */
    public Fragment target;
    public LifecycleOwner lifecycleOwner;
    @LifecycleEventHandler(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        this.target.handleDestroy(lifecycleOwner);
    }
    @LifecycleEventHandler(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        this.target.handleStart(lifecycleOwner);
    }
    @LifecycleEventHandler(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        this.target.handleStop(lifecycleOwner);
    }
}
