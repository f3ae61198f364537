/*
 * Growable list of primitive ints exposed through the boxed List interface. Values live in array,
 * and only the first size slots count. Every mutator calls ensureMutable first, bumps modCount on
 * each structural change, and shifts elements with System.arraycopy. Reads box values through
 * Integer.valueOf. When full, insert grows the array through scaleDivideAdd, while addAll from
 * another IntArrayList resizes to the exact total and copies the other list's array in one step.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends MutableListBase implements RandomAccess {

    /**
     * Slots at index size and beyond are spare capacity and may still hold values left over from
     * removals.
     */
    public int[] array;
    public int size;

    static {
        new IntArrayList().mutable = false;
    }

    private IntArrayList(int[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        int[] values = this.array;
        int removed = values[i];
        int count = this.size;
        // No shift is needed when the last element is removed; for example, size 4 and i = 3 copy
        // nothing and only lower size.
        if (i < count - 1) {
            System.arraycopy(values, i + 1, values, i, count - i - 1);
        }
        this.size--;
        modCount++;
        return Integer.valueOf(removed);
    }

    public IntArrayList() {
        this(new int[10], 0);
    }

    @Override
    public final void add(int i, Object obj) {
        insert(i, (Integer) obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = Encodings.UTF_8;
        // getClass() makes a null collection fail with NullPointerException before any change is
        // made.
        collection.getClass();
        // Collections of any other type go through the base class's addAll.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList other = (IntArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int oldSize = this.size;
        // Overflow guard: a total above Integer.MAX_VALUE fails with OutOfMemoryError instead of
        // wrapping to a negative size.
        if (Integer.MAX_VALUE - oldSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = oldSize + otherSize;
        int[] values = this.array;
        // Grows to exactly the needed length with no spare room; for example, size 10 plus 5 into
        // length 10 gives length 15.
        if (newSize > values.length) {
            this.array = Arrays.copyOf(values, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    public final void append(int i) {
        insert(this.size, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Lists of any other type are compared by the base class's equals.
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList other = (IntArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        int[] otherValues = other.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherValues[i]) {
                return false;
            }
        }
        return true;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            MultiTypeFactory.throwIndexOutOfBounds(outOfBoundsMessage(i));
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Integer.valueOf(this.array[i]);
    }

    public final String outOfBoundsMessage(int i) {
        return TextConcat.concat(35, i, this.size, "Index:", ", Size:");
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based fold as List.hashCode on the boxed values, since
        // Integer.hashCode(v) is v; for example, [1, 2] gives (31 + 1)*31 + 2 = 994.
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            result = (result * 31) + this.array[i];
        }
        return result;
    }

    public final void insert(int i, int value) {
        ensureMutable();
        // i may equal size, which appends; negative or larger indexes fall through to the
        // out-of-bounds throw below.
        if (i >= 0) {
            int count = this.size;
            if (i <= count) {
                int[] values = this.array;
                // With spare capacity, the tail from i moves right by one slot in place.
                if (count < values.length) {
                    System.arraycopy(values, i, values, i + 1, count - i);
                } else {
                    // When full, a larger array is allocated and the elements are copied on either
                    // side of the gap at i, so no second shift is needed.
                    int[] grown = new int[BuilderUtils.scaleDivideAdd(count, 3, 2, 1)];
                    System.arraycopy(values, 0, grown, 0, i);
                    System.arraycopy(this.array, i, grown, i + 1, this.size - i);
                    this.array = grown;
                }
                this.array[i] = value;
                this.size++;
                modCount++;
                return;
            }
        }
        MultiTypeFactory.throwIndexOutOfBounds(outOfBoundsMessage(i));
    }

    @Override
    public final RandomAccessList withCapacity(int i) {
        // A capacity below size would drop elements, so that case fails; otherwise the copy keeps
        // size and pads the new slots with zeros.
        if (i >= this.size) {
            return new IntArrayList(Arrays.copyOf(this.array, i), this.size);
        }
        IllegalStateHelper.fail();
        return null;
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        for (int i = 0; i < this.size; i++) {
            // Only the first match is removed, and a null argument throws NullPointerException
            // because equals is called on it.
            if (obj.equals(Integer.valueOf(this.array[i]))) {
                int[] values = this.array;
                System.arraycopy(values, i + 1, values, i, this.size - i - 1);
                this.size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only the order of the bounds is checked; from == to copies the tail onto itself and
        // leaves size unchanged.
        if (toIndex >= fromIndex) {
            int[] values = this.array;
            System.arraycopy(values, toIndex, values, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            modCount++;
            return;
        }
        MultiTypeFactory.throwIndexOutOfBounds("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        // Unboxing runs before the mutability and index checks, so a null value fails first;
        // replacing a value is not structural, so modCount stays the same.
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        checkIndex(i);
        int[] values = this.array;
        int previous = values[i];
        values[i] = intValue;
        return Integer.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
