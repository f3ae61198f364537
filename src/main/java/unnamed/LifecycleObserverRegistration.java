/*
 * Keeps observer in the shared observers list according to lifecycle events: added on ON_START,
 * removed on ON_STOP, and added on any event while keepAlive is set. contains checks keep the list
 * free of duplicates.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.List;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverRegistration implements LifecycleEventListener2 {
    public boolean keepAlive;

    public Wrapper2 observer;

    public List observers;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event lifecycleEvent) {
        boolean keepAlive = this.keepAlive;
        List list = this.observers;
        Wrapper2 observer = this.observer;

        if (keepAlive && !list.contains(observer)) {
            list.add(observer);
        }
        if (lifecycleEvent == Lifecycle.Event.ON_START && !list.contains(observer)) {
            list.add(observer);
        }
        // With keepAlive set, ON_STOP still removes the observer right after the add above; the
        // next event adds it back.
        if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
            list.remove(observer);
        }
    }
}
