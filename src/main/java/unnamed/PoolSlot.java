/*
 * Mutable entry that pairs a fixed SlotKey with a reference count and a value.
 */
package unnamed;

public final class PoolSlot {
    public final SlotKey key;
    public int refCount;
    public Object value;

    public PoolSlot(SlotKey key, int refCount, Object value) {
        this.key = key;
        this.refCount = refCount;
        this.value = value;
    }
}
