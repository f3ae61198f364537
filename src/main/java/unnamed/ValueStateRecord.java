/*
 * Snapshot state record holding an object value and a count, copied between records under the
 * shared StateLock.lock.
 */
package unnamed;

public final class ValueStateRecord extends StateRecord {
    public StateObject value;
    public int count;

    public ValueStateRecord(long snapshotId, StateObject value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(StateRecord value) {
        value.getClass();
        // The record passed in must be a ValueStateRecord; any other StateRecord type throws
        // ClassCastException before anything is copied.
        ValueStateRecord other = (ValueStateRecord) value;
        synchronized (StateLock.lock) {
            this.value = other.value;
            this.count = other.count;
        }
    }

    @Override
    public StateRecord create(long snapshotId) {
        // The new record shares the current value, but its count starts at 0.
        return new ValueStateRecord(snapshotId, this.value);
    }
}
