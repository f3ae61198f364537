/*
 * Broadcasts change events to every registered DataObserver: full invalidation, range changes with
 * or without a payload, insertions and removals. Each dispatch passes its arguments unchanged,
 * without range checks, to each observer in turn.
 */
package unnamed;

import android.database.Observable;

public final class DataObservable extends Observable<DataObserver> {
    /**
     * True when at least one observer is registered.
     */
    public final boolean hasActiveObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void dispatchInvalidated() {
        // Walking from the last index down means an observer that unregisters itself inside its
        // callback does not shift the observers still to be called.
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            ((DataObserver) this.mObservers.get(i)).onChanged();
        }
    }

    public final void dispatchRangeChanged(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onRangeChanged(i, i2);
        }
    }

    public final void dispatchPayloadChanged(Object obj, int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onPayloadChanged(obj, i, i2);
        }
    }

    public final void dispatchRangeInserted(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onRangeInserted(i, i2);
        }
    }

    public final void dispatchRangeRemoved(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onRangeRemoved(i, i2);
        }
    }
}
