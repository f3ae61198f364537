/*
 * An append-only object list that grows its backing array by about one and a half times and copies
 * the array before writing whenever `arrayShared` is set.
 */
package unnamed;

import java.util.Arrays;

public class GrowableObjectList extends CollectionBuilder {
    public Object[] elements;
    public int size;
    /**
     * When true, the array may be seen elsewhere, so the next `add` copies it before writing.
     */
    public boolean arrayShared;


    public GrowableObjectList(int initialCapacity) {
        super();

        // `initialCapacity` is ignored; every list starts with room for 4.
        this.elements = new Object[4];
        this.size = 0;
    }

    public final void add(Object element) {
        // Throws `NullPointerException` for a null element, so nulls are never stored.
        element.getClass();
        int capacity = this.elements.length;
        int size = this.size;
        int minCapacity = size + 1;
        // `size + 1` becomes negative only when size is `Integer.MAX_VALUE`, which goes to the
        // failure branch.
        if (minCapacity >= 0) {
            int newCapacity;
            if (minCapacity <= capacity) {
                newCapacity = capacity;
            } else {
                // For example, capacity 4 grows to 2 + 4 + 1 = 7, and 7 grows to 11.
                newCapacity = (capacity >> 1) + capacity + 1;
                if (newCapacity < minCapacity) {
                    int highestOneBit = Integer.highestOneBit(size);
                    newCapacity = highestOneBit + highestOneBit;
                }

                // A growth step that overflows int is capped at `Integer.MAX_VALUE`.
                if (newCapacity < 0) {
                    newCapacity = Integer.MAX_VALUE;
                }
            }

            // Copies even without growth when shared, so writes never reach an array another
            // holder can see.
            if (newCapacity > capacity || this.arrayShared) {
                this.elements = Arrays.copyOf(this.elements, newCapacity);
                this.arrayShared = false;
            }

            this.elements[this.size++] = element;
        } else {
            Failures.fail("cannot store more than Integer.MAX_VALUE elements");
        }
    }
}
