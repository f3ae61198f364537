/*
 * Snapshot state record holding one float; create copies it for each snapshot and assign
 * overwrites it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class FloatAnimationValue
extends StateRecord {
    public float value;

    public FloatAnimationValue(long snapshotId, float value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(StateRecord stateRecord) {
        // The argument must be a FloatAnimationValue, otherwise the cast throws
        // ClassCastException.
        this.value = ((FloatAnimationValue) stateRecord).value;
    }

    @Override
    public final StateRecord create(long snapshotId) {
        // The new record keeps this record's value under the given snapshot id.
        return new FloatAnimationValue(snapshotId, this.value);
    }

    // A copy for the current snapshot (StateRecord's abstract create()).
    @Override
    public final StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }
}
