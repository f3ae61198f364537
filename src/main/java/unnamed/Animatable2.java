package unnamed;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

public abstract class Animatable2 extends StateObjectImpl implements FloatState, State, MutableState {
    /**
     * Head of the snapshot record chain. prependStateRecord replaces it.
     */
    public FloatAnimationValue state;

    @Override
    public final void prependStateRecord(StateRecord stateRecord) {
        this.state = (FloatAnimationValue) stateRecord;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return MiscHelpers.KIND_8;
    }

    public final float getFloatValue() {
        // Reads the record that is visible in the current snapshot.
        return ((FloatAnimationValue) Snapshots.readable(this.state, this)).value;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(getFloatValue());
    }

    public final void setFloatValue(float f) {
        ClipboardHelperCompanion current;
        FloatAnimationValue floatAnimationValue = (FloatAnimationValue) Snapshots.current(this.state);
        // Writing an equal value returns early and notifies nobody. Because float == is used, NaN
        // always compares unequal and so always writes.
        if (floatAnimationValue.value == f) {
            return;
        }
        FloatAnimationValue floatAnimationValue2 = this.state;
        // The overwritable record is obtained and assigned under Snapshots.lock. The write is
        // announced only after the lock is released.
        synchronized (Snapshots.lock) {
            ClipboardHelperCompanion.Companion.getClass();
            current = Snapshots.currentSnapshot();
            ((FloatAnimationValue) Snapshots.overwritableRecord(floatAnimationValue2, this, current, floatAnimationValue)).value = f;
        }
        Snapshots.notifyWrite(current, this);
    }

    @Override
    public final StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        FloatAnimationValue floatAnimationValue = (FloatAnimationValue) stateRecord2;
        FloatAnimationValue floatAnimationValue2 = (FloatAnimationValue) stateRecord3;
        // Conflicting writes merge only when both records hold the same value. Null means they
        // cannot be merged.
        if (floatAnimationValue.value == floatAnimationValue2.value) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public final void setValue(Object obj) {
        setFloatValue(((Number) obj).floatValue());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableFloatState(value=");
        sb.append(((FloatAnimationValue) Snapshots.current(this.state)).value);
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }
}
