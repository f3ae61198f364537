/*
 * Holds one float in the Compose snapshot system, so each snapshot sees its own value. Reads go
 * through SnapshotKt.readable on the record chain. Writes take the global snapshot lock, get a
 * record that the current snapshot may overwrite, and then report the write once the lock is
 * released. The boxed Float getValue and setValue calls pass straight through to the float pair.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

public abstract class Animatable2 extends StateObjectImpl implements MutableFloatState, SnapshotMutableState<Float> {
    /**
     * Head of the state record chain. The snapshot runtime replaces it through prependStateRecord,
     * and all reads and writes start from it.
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
        return SnapshotKt.readable(this.state, this).value;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final Float getValue() {
        return Float.valueOf(getFloatValue());
    }

    public final void setFloatValue(float f) {
        Snapshot current;
        FloatAnimationValue floatAnimationValue = SnapshotKt.current(this.state);
        // Equal values return before taking the lock or notifying, so readers are not invalidated.
        // Because float == is used, writing NaN always goes through, and switching 0.0f to -0.0f
        // is skipped.
        if (floatAnimationValue.value == f) {
            return;
        }
        FloatAnimationValue floatAnimationValue2 = this.state;
        synchronized (SnapshotKt.getLock()) {
            Snapshot.Companion.getClass();
            current = SnapshotKt.currentSnapshot();
            // The record is looked up and written while the lock is held, so no other writer can
            // claim the same record in between.
            SnapshotKt.overwritableRecord(floatAnimationValue2, this, current, floatAnimationValue).value = f;
        }
        // Observers are notified after the lock is released, with the snapshot that took the
        // write.
        SnapshotKt.notifyWrite(current, this);
    }

    @Override
    public final StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        FloatAnimationValue floatAnimationValue = (FloatAnimationValue) stateRecord2;
        FloatAnimationValue floatAnimationValue2 = (FloatAnimationValue) stateRecord3;
        // When the second and third records hold the same float, the second is returned as the
        // merge result. The first argument is not read. Returning null tells the runtime that the
        // two changes cannot be merged.
        if (floatAnimationValue.value == floatAnimationValue2.value) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public final void setValue(Float value) {
        setFloatValue(((Number) value).floatValue());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableFloatState(value=");
        // Reads the current record directly, so building this text does not register a read.
        sb.append(SnapshotKt.current(this.state).value);
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }
}
