/*
 * Computes a value lazily from a calculation inside the snapshot system and caches it in
 * ObservedStateRecord entries, recomputing only when the record readable in the current snapshot
 * is no longer valid. getValue and getCurrentRecord both pass that record to recalculate.
 * recalculate either reuses the record or reruns the calculation while collecting the states it
 * read. When getValue reuses a record, it also replays the recorded reads to the active read
 * observer, so anyone reading this state depends on its inputs too. If a policy is present and
 * judges a new result equivalent, the old record and its value are kept.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DerivedSnapshotState extends StateObject implements State {

    public final Function0 calculation;
    public final SnapshotMutationPolicy policy;
    /**
     * Head of the record chain. setFirstRecord replaces it, and it is read through
     * Snapshots.readable or Snapshots.current.
     */
    public ObservedStateRecord currentRecord;

    public DerivedSnapshotState(Function0 calculation, SnapshotMutationPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
        // The first record is stamped with the snapshot id that is current at construction.
        this.currentRecord = new ObservedStateRecord(Snapshots.currentSnapshot().snapshotId());
    }

    public ObservedStateRecord getCurrentRecord() {
        ClipboardHelperCompanion.Companion.getClass();
        ClipboardHelperCompanion currentSnapshot = Snapshots.currentSnapshot();
        // Passes false, so a still-valid record comes back without its dependencies being replayed
        // to any read observer.
        ObservedStateRecord derivedState = recalculate(
                (ObservedStateRecord) Snapshots.readable(currentRecord, currentSnapshot),
                currentSnapshot,
                false,
                calculation
                );
        return derivedState;
    }

    @Override
    public Object getValue() {
        ClipboardHelperCompanion.Companion.getClass();
        // Reports this object itself as read before evaluating, so an observer tracks the derived
        // state even when the cached value is reused.
        Function1 currentObserver = Snapshots.currentSnapshot().readObserver();
        if (currentObserver != null) {
            currentObserver.invoke(this);
        }
        ClipboardHelperCompanion currentSnapshot = Snapshots.currentSnapshot();
        ObservedStateRecord derivedState = recalculate(
                (ObservedStateRecord) Snapshots.readable(currentRecord, currentSnapshot),
                currentSnapshot,
                true,
                calculation
                );
        return derivedState.value;
    }

    @Override
    public StateRecord getFirstRecord() {
        return currentRecord;
    }

    @Override
    public void setFirstRecord(StateRecord value) {
        // getClass() throws NullPointerException on null, and the cast throws ClassCastException
        // for any other record type.
        value.getClass();
        currentRecord = (ObservedStateRecord) value;
    }

    @Override
    public String toString() {
        ObservedStateRecord r = (ObservedStateRecord) Snapshots.current(currentRecord);
        StringBuilder sb = new StringBuilder();
        sb.append("DerivedState(value=");
        ObservedStateRecord u1 = (ObservedStateRecord) Snapshots.current(currentRecord);
        ClipboardHelperCompanion.Companion.getClass();
        // Shows the value only while the current record is valid for the current snapshot, so
        // toString never triggers a recalculation.
        boolean valid = u1.isValid(this, Snapshots.currentSnapshot());
        sb.append(valid ? String.valueOf(u1.value) : "<Not calculated>");
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }

    /**
     * Returns r unchanged when it is valid for snapshot. Otherwise it reruns calculation and
     * returns either r with refreshed dependencies or a new writable record holding the new value.
     * Each path brackets its work with onEnter and onExit on every registered derived-state
     * observer. The thread-local CounterHolder count is raised during a calculation and restored
     * afterwards; a count of zero at the end marks the outermost call on this thread.
     */
    public ObservedStateRecord recalculate(ObservedStateRecord r, ClipboardHelperCompanion snapshot, boolean forceDependencyReads, Function0 calculation) {
        Object sysSnapshot;
        if (r.isValid(this, snapshot)) {
            // Replaying lets a caller that reads a cached value still register reads of the same
            // dependencies a fresh computation would have produced.
            if (forceDependencyReads) {
                int buffered;
                ObjectArrayList2 observers = SnapshotStateKt.derivedStateObservers();
                Object[] observerArray = observers.elements;
                int observerCount = observers.size;
                for (int i = 0; i < observerCount; i++)
                    ((ApplyObserver) observerArray[i]).onEnter();
                try {
                    ObservedScopes scopes = r.scopes;
                    InsetsControllerBase insetsControllerBase = SnapshotContext.threadLocal;
                    // Created lazily, one per thread, with its count starting at zero.
                    CounterHolder invalidationCountRef = (CounterHolder) insetsControllerBase.get();
                    if (invalidationCountRef == null) {
                        invalidationCountRef = new CounterHolder();
                        insetsControllerBase.set(invalidationCountRef);
                    }
                    int scopeInvalidationCount = invalidationCountRef.count;
                    Object[] keys = scopes.keys;
                    int[] values = scopes.values;
                    long[] groups = scopes.controls;
                    // keys and values are parallel arrays indexed as group*8 + slot, and each long
                    // in controls packs eight one-byte markers for those slots; with controls of
                    // length 3, lastGroup is 1, so groups 0 and 1 are scanned.
                    int lastGroup = groups.length - 2;
                    if (0 <= lastGroup) {
                        int index = 0;
                        while (true) {
                            long group = groups[index];
                            // skip groups whose slots are all empty or deleted
                            if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                                long slots = group;
                                // Evaluates to 8 for every group before lastGroup and to 7 for
                                // lastGroup itself. When index equals lastGroup, ~0 is -1 and -1
                                // >>> 31 is 1.
                                int slotCount = 8 - ((~(index - lastGroup)) >>> 31);
                                int slot = 0;
                                while (slot < slotCount) {
                                    // Only a slot whose low control byte is below 128 holds an
                                    // entry to replay.
                                    if ((255 & slots) < 128) {
                                        int entryIndex = (index << 3) + slot;
                                        Object obj = keys[entryIndex];
                                        int delta = values[entryIndex];
                                        StateRecord2 scope = (StateRecord2) obj;
                                        // Sets the thread's count to the entry value plus the
                                        // offset stored for this dependency before reporting the
                                        // dependency to the read observer.
                                        invalidationCountRef.count = scopeInvalidationCount + delta;
                                        Function1 readObserver = snapshot.readObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(scope);
                                        }
                                    }
                                    slots >>= 8;
                                    slot++;
                                }
                                // A group shorter than 8 slots occurs only at lastGroup, so
                                // leaving here ends the scan.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (index == lastGroup) {
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    invalidationCountRef.count = scopeInvalidationCount;
                } finally {
                    Object[] observerArray2 = observers.elements;
                    buffered = observers.size;
                    for (int i3 = 0; i3 < buffered; i3++) {
                        ((ApplyObserver) observerArray2[i3]).onExit();
                    }
                }
            }
            return r;
        }
        ObservedScopes scopes2 = new ObservedScopes();
        InsetsControllerBase insetsControllerBase2 = SnapshotContext.threadLocal;
        CounterHolder invalidationCountRef2 = (CounterHolder) insetsControllerBase2.get();
        if (invalidationCountRef2 == null) {
            invalidationCountRef2 = new CounterHolder();
            insetsControllerBase2.set(invalidationCountRef2);
        }
        int scopeInvalidationCount2 = invalidationCountRef2.count;
        ObjectArrayList2 observers2 = SnapshotStateKt.derivedStateObservers();
        Object[] observerArray3 = observers2.elements;
        int observerCount2 = observers2.size;
        for (int i4 = 0; i4 < observerCount2; i4++) {
            ((ApplyObserver) observerArray3[i4]).onEnter();
        }
        Object obj2;
        try {
            // The count is raised only for the calculation. The lambda receives the prior count in
            // flags and scopes2 as the map to fill; scopes2 later becomes the record's dependency
            // set.
            invalidationCountRef2.count = scopeInvalidationCount2 + 1;
            ClipboardHelper clipboardHelper = ClipboardHelperCompanion.Companion;
            LayoutDerivedLambda s = new LayoutDerivedLambda(0);
            s.target = this;
            s.state = invalidationCountRef2;
            s.scope = scopes2;
            s.flags = scopeInvalidationCount2;
            // Makes the lambda's field writes visible before the lambda is handed to runScoped.
            java.lang.invoke.VarHandle.storeStoreFence();
            clipboardHelper.getClass();
            obj2 = ClipboardHelper.runScoped(s, calculation);
            invalidationCountRef2.count = scopeInvalidationCount2;
        } catch (Throwable th) {
            Object[] observerArray5 = observers2.elements;
            int buffered3 = observers2.size;
            for (int i7 = 0; i7 < buffered3; i7++) {
                ((ApplyObserver) observerArray5[i7]).onExit();
            }
            throw th;
        }
        Object[] observerArray4 = observers2.elements;
        int buffered2 = observers2.size;
        for (int i6 = 0; i6 < buffered2; i6++) {
            ((ApplyObserver) observerArray4[i6]).onExit();
        }
        Object obj3 = Snapshots.lock;
        synchronized (obj3) {
            ClipboardHelperCompanion.Companion.getClass();
            ClipboardHelperCompanion snapshot2 = Snapshots.currentSnapshot();
            Object previousValue = r.value;
            ObservedStateRecord.Companion.getClass();
            // An equivalent result keeps r and its old value and refreshes only scopes and
            // dependencies. A first computation (UNSET), a missing policy or a differing result
            // writes a new record instead.
            if (previousValue != ObservedStateRecord.UNSET && policy != null && policy.equivalent(obj2, r.value)) {
                r.scopes = scopes2;
                r.dependencies = r.captureSnapshot(this, snapshot2);
            } else {
                ObservedStateRecord first = currentRecord;
                synchronized (obj3) {
                    sysSnapshot = Snapshots.newWritableRecord(first, this);
                    StateRecord next = (StateRecord) sysSnapshot;
                    // The new record copies the head's contents, is stamped with the current
                    // snapshot id, and then receives the fresh scopes, dependencies and value.
                    next.assign(first);
                    next.snapshotId = snapshot2.snapshotId();
                }
                r = (ObservedStateRecord) sysSnapshot;
                r.scopes = scopes2;
                r.dependencies = r.captureSnapshot(this, snapshot2);
                r.value = obj2;
            }
        }
        boolean z = false;
        CounterHolder counterHolder = (CounterHolder) SnapshotContext.threadLocal.get();
        // Only a call that finds the thread's count back at zero stamps the validity fields;
        // nested calculations skip this step.
        if (counterHolder != null && counterHolder.count == 0) {
            z = true;
        }
        if (z) {
            // Runs before the snapshot id and invalid set are read to mark r valid.
            Snapshots.currentSnapshot().processPendingWrites();
            synchronized (obj3) {
                ClipboardHelperCompanion snapshot3 = Snapshots.currentSnapshot();
                r.validSnapshotId = snapshot3.snapshotId();
                r.invalidSnapshots = snapshot3.invalidSnapshots();
            }
        }
        return r;
    }
}
