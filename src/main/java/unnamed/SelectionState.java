/*
 * Snapshot-aware integer state. The value lives in an IntStateRecord chain, and every read and
 * write goes through the Snapshots helpers, so reads are observed and writes are isolated per
 * snapshot. The boxed getValue and setValue wrap the int accessors.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public abstract class SelectionState extends StateObjectBase implements PolicyState, ChatState, MutableState {
    public IntStateRecord stateRecord;

    @Override
    public final void setStateRecord(StateRecord stateRecord) {
        // getClass throws on a null record before the cast.
        stateRecord.getClass();
        this.stateRecord = (IntStateRecord) stateRecord;
    }

    @Override
    public final SnapshotPolicy getPolicy() {
        return MiscHelpers.defaultPolicy;
    }

    public final int getIntValue() {
        return ((IntStateRecord) Snapshots.readable(this.stateRecord, this)).value;
    }

    @Override
    public final StateRecord getStateRecord() {
        return this.stateRecord;
    }

    @Override
    public final Object getValue() {
        return getIntValue();
    }

    public final void setIntValue(int i) {
        IntStateRecord current = (IntStateRecord) Snapshots.current(this.stateRecord);
        // Writing the same value is a no-op, so no write notification is sent.
        if (current.value != i) {
            IntStateRecord record = this.stateRecord;
            ClipboardHelperCompanion snapshot;
            // The writable record is obtained and set while holding the global lock. The write
            // notice is sent after the lock is released.
            synchronized (Snapshots.lock) {
                ClipboardHelperCompanion.Companion.getClass();
                snapshot = Snapshots.currentSnapshot();
                ((IntStateRecord) Snapshots.overwritable(record, this, snapshot, current)).value = i;
            }
            Snapshots.notifyWrite(snapshot, this);
            return;
        }
    }

    @Override
    public final StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        IntStateRecord previous = (IntStateRecord) stateRecord2;
        IntStateRecord applied = (IntStateRecord) stateRecord3;
        // Equal previous and applied values keep the previous record. Differing values return
        // null, which leaves the merge unresolved.
        if (previous.value == applied.value) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public final void setValue(Object obj) {
        setIntValue(((Number) obj).intValue());
    }

    @Override
    public final String toString() {
        return "MutableIntState(value=" + ((IntStateRecord) Snapshots.current(this.stateRecord)).value + ")@" + hashCode();
    }
}
