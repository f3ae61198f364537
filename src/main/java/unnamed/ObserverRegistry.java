package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Keeps a map of observer entries and forwards the active / inactive
 * callbacks to every registered entry.
 */
public abstract class ObserverRegistry extends ObserverBase {

    /**
     * Map order decides the order in which entries receive the callbacks.
     */
    public final ObserverMap observers = new ObserverMap();

    @Override
    public void onActive() {
        // Hands each registered entry to its owner.
        Iterator it = observers.iterator();
        // Ends as soon as the iterator is exhausted; an empty map dispatches nothing.
        while (true) {
            TreeIterator iter = (TreeIterator) it;
            if (!iter.hasNext()) {
                return;
            }
            ObserverEntry observerEntry = (ObserverEntry) ((Map.Entry) iter.next()).getValue();
            // Each entry is dispatched through its own owner, not through this registry.
            observerEntry.owner.dispatch(observerEntry);
        }
    }

    @Override
    public void onInactive() {
        // Detaches each registered entry from its owner, so no source feeds an inactive registry.
        Iterator it = observers.iterator();
        while (true) {
            TreeIterator iter = (TreeIterator) it;
            if (!iter.hasNext()) {
                return;
            }
            ObserverEntry observerEntry = (ObserverEntry) ((Map.Entry) iter.next()).getValue();
            observerEntry.owner.removeObserver(observerEntry);
        }
    }
}
