/*
 * Array-backed list of objects. elements is the storage, its length is the capacity, and size
 * counts the used prefix. Every mutator first calls checkMutable from the base class and then
 * increments modCount. The shared EMPTY list has mutability off and a zero-length array, and
 * mutableCopyWithCapacity produces a separate mutable list.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableObjectList2 extends AbstractList2 implements RandomAccess {

    public static final GrowableObjectList2 EMPTY = new GrowableObjectList2(new Object[0], 0, false);

    public Object[] elements;

    public int size;

    /**
     * A new list starts with room for ten elements.
     */
    public GrowableObjectList2() {
        this(new Object[10], 0, true);
    }

    private GrowableObjectList2(Object[] elements, int size, boolean isMutable) {
        super(isMutable);

        this.elements = elements;
        this.size = size;
    }

    public final void checkIndex(int index) {
        // Valid positions run from 0 to size - 1. Insertion at position size is checked separately
        // in add.
        if (index < 0 || index >= size) {
            MultiTypeFactory.throwIndexOutOfBounds(BuilderUtils.concatIntPair(index, this.size, "Index:", ", Size:"));
        }
    }

    @Override
    public GrowableObjectList2 mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop elements, so it is rejected. Arrays.copyOf fills the
        // extra slots with null.
        if (capacity < size) {
            IllegalStateHelper.throwIllegalArgument();
            return null;
        }

        Object[] newElements = Arrays.copyOf(elements, capacity);
        return new GrowableObjectList2(newElements, size, true);
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();

        if (index < 0 || index > size) {
            MultiTypeFactory.throwIndexOutOfBounds(BuilderUtils.concatIntPair(index, size, "Index:", ", Size:"));
            return;
        }

        int newIndex = index + 1;

        Object[] current = elements;
        // With spare room, the tail shifts right by one in place. Otherwise a larger array is
        // built with a one-slot gap at index.
        if (size < current.length) {
            System.arraycopy(current, index, current, newIndex, size - index);
        } else {
            Object[] newIterableList = new Object[BuilderUtils.scaleDivideAdd(size, 3, 2, 1)];

            System.arraycopy(current, 0, newIterableList, 0, index);
            System.arraycopy(elements, index, newIterableList, newIndex, size - index);
            elements = newIterableList;
        }

        elements[index] = element;
        size += 1;
        modCount += 1;
    }

    @Override
    public boolean add(Object listItem) {
        checkMutable();

        if (size == elements.length) {
            // Capacity grows by half plus one; for example, 10 full slots grow to 16. The +1 lets
            // a zero-length array grow to 1.
            int newCapacity = size * 3 / 2 + 1;

            Object[] newElements = Arrays.copyOf(elements, newCapacity);
            elements = newElements;
        }

        elements[size++] = listItem;
        modCount += 1;

        return true;
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        checkIndex(index);

        Object[] current = elements;
        Object pastValue = current[index];
        current[index] = element;

        modCount += 1;

        return pastValue;
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        checkIndex(index);

        Object[] current = elements;
        Object value = current[index];

        int s = size;

        // Only elements after index move left, so removing the last element just shrinks size.
        if (index < s - 1) {
            System.arraycopy(current, index +  1, current, index, s - index - 1);
        }

        size--;
        modCount++;

        return value;
    }

    @Override
    public int size() {
        return size;
    }
}
