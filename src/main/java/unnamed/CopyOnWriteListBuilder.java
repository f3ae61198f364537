/*
 * Builds a counted collection held in an ObjectArray of keys and counts, copying that storage
 * before the first write whenever it is marked shared. add goes through insertRelative with a
 * delta of 1, and insertRelative adds its delta to the value's current count.
 */
package unnamed;

import java.util.Objects;

public final class CopyOnWriteListBuilder extends ListBuilder2 {
    public ObjectArray items;
    public boolean shared;

    @Override
    public ListBuilder2 add(Object v) {
        this.insertRelative(1, v);
        return this;
    }

    public final void insertRelative(int idx, Object val) {
        Objects.requireNonNull(this.items);
        // A zero delta returns early and also skips the copy, so a shared array stays shared.
        if(idx == 0) {
            return;
        }
        // copy the shared storage before writing to it
        if(this.shared) {
            ObjectArray current = this.items;
            ObjectArray n = new ObjectArray();
            n.ensureCapacity(current.size);
            // The walk covers indices 0 to size-1, and -1 ends the loop; an empty array starts at
            // -1 and copies nothing.
            int index = current.size == 0 ? -1 : 0;
            while(index != -1) {
                Preconditions2.checkElementIndex(index, current.size);
                Object obj = current.keys[index];
                Preconditions2.checkElementIndex(index, current.size);
                n.setCount(current.counts[index], obj);
                ++index;
                if(index >= current.size) {
                    index = -1;
                    continue;
                }
            }
            this.items = n;
        }
        // After copying, the builder owns its storage, so later writes skip the copy.
        this.shared = false;
        val.getClass();
        // Example: a value whose count is 2, with a delta of 1, is stored with count 3.
        this.items.setCount(this.items.count(val) + idx, val);
    }
}
