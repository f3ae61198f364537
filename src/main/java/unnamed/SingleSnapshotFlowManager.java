/*
 * Snapshot flow manager limited to one subscription. A value and a tracked set are staged as
 * pending, then moved into current under the lock by commitPending; clear and release empty both
 * stages.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SingleSnapshotFlowManager extends SnapshotFlowManager {
    public Object current;
    public Object pending;
    public TrackedSet currentSet;
    public TrackedSet pendingSet;
    public SnapshotSubscription subscription;
    public SnapshotFlow flow;
    public Notifier notifier;

    /**
     * Clears the staged state without taking the lock, whatever subscription is passed in.
     */
    @Override
    public final void discardPending(SnapshotSubscription removed) {
        this.pending = null;
        this.pendingSet = null;
    }

    @Override
    public final void commitPending() {
        synchronized (this.lock) {
            this.current = this.pending;
            if (this.pendingSet == null) {
                this.currentSet = null;
            } else {
                // With a pending set, the two sets swap rather than copy: current A and pending B
                // become current B and pending A. A fresh set stands in when current is absent.
                if (this.currentSet == null) {
                    TrackedSet empty = TrackedSets.EMPTY;
                    this.currentSet = new TrackedSet();
                }
                TrackedSet previous = this.currentSet;
                this.currentSet = this.pendingSet;
                this.pendingSet = previous;
            }
        }
    }

    @Override
    public final void release() {
        this.notifier.reset();
        this.pending = null;
        this.pendingSet = null;
        synchronized (this.lock) {
            this.subscription = null;
            this.current = null;
            this.currentSet = null;
        }
    }

    @Override
    public final Function1 subscribe(SnapshotSubscription requested) {
        SnapshotSubscription existing = this.subscription;
        // Re-subscribing with an equal subscription is allowed and returns the same flow; a
        // different subscription goes to Checks.fail.
        if (existing != null && !existing.equals(requested)) {
            Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = requested;
        return this.flow;
    }

    @Override
    public final void clear(ClearRequest request) {
        this.subscription = null;
        this.pending = null;
        this.pendingSet = null;
        // Committing the emptied pending stage clears current and currentSet under the lock.
        this.commitPending();
    }

    public SingleSnapshotFlowManager(int i) {
        super(i);
    }
}
