/*
 * Appends non-null strings to a growable array, and copies the backing array before writing to it
 * while it is marked as shared.
 */
package unnamed;

import java.util.Arrays;

public final class StringArrayList extends GrowableArray {
    public StringArrayList() {
        super(4);
    }

    public final void append(String str) {
        // A null string fails here with a NullPointerException, before anything changes.
        str.getClass();
        int required = this.size + 1;
        Object[] current = this.items;
        int length = current.length;
        if (length < required) {
            // Grows capacity by about half plus one: 4 becomes 7, and 7 becomes 11.
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < required) {
                // The fallback is twice the highest power of two that is at or below size.
                newCapacity = Integer.highestOneBit(this.size) + Integer.highestOneBit(this.size);
            }
            // A capacity that overflowed to a negative value is clamped to Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.items = Arrays.copyOf(current, newCapacity);
            // The fresh copy belongs to this list alone, so it is no longer shared.
            this.shared = false;
        } else if (this.shared) {
            this.items = (Object[]) current.clone();
            this.shared = false;
        }
        Object[] target = this.items;
        int index = this.size;
        this.size = index + 1;
        target[index] = str;
    }
}
