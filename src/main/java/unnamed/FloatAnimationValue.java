package unnamed;

/**
 * Snapshot state record that holds a single float value.
 */
public final class FloatAnimationValue
extends SnapshotRecord {
    public float value;

    public FloatAnimationValue(long l10, float f10) {
        super(l10);
        this.value = f10;
    }

    @Override
    public final void assign(SnapshotRecord stateRecord) {
        // The cast fails if a record of another type is passed.
        this.value = ((FloatAnimationValue) stateRecord).value;
    }

    @Override
    public final SnapshotRecord create(long l10) {
        return new FloatAnimationValue(l10, this.value);
    }
}
