/*
 * List of primitive longs in the protobuf list style, stored in a growable array where count marks
 * how many slots are in use. List methods box and unbox at the boundary, and every mutating method
 * first calls ensureIsMutable and then bumps modCount, except set, which leaves modCount alone.
 * Bounds failures go through IndexChecks.fail with an "Index:/Size:" message, and equals and
 * hashCode look only at the first count values.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList2 extends ProtobufListBase implements RandomAccess {
    /**
     * Only slots [0, count) hold elements; slots beyond count are spare capacity with leftover
     * values.
     */
    public long[] values;
    public int count;

    static {
        new LongArrayList2().isMutable = false;
    }

    private LongArrayList2(long[] values, int size) {
        this.values = values;
        this.count = size;
    }

    /**
     * Starts with capacity 10 and no elements.
     */
    public LongArrayList2() {
        this(new long[10], 0);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            IndexChecks.fail("toIndex < fromIndex");
            return;
        }
        long[] jArr = this.values;
        System.arraycopy(jArr, toIndex, jArr, fromIndex, this.count - toIndex);
        this.count -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final RandomAccessList mutableCopyWithCapacity(int capacity) {
        // The copy is padded with zeros up to capacity. A capacity below count goes to
        // Checks.fail, and null is returned if that call returns.
        if (capacity >= this.count) {
            return new LongArrayList2(Arrays.copyOf(this.values, capacity), this.count);
        }
        Checks.fail();
        return null;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        long[] jArr = this.values;
        long result = jArr[index];
        // Removing the last element needs no shift, so only count drops.
        if (index < this.count - 1) {
            System.arraycopy(jArr, index + 1, jArr, index, (this.count - index) - 1);
        }
        this.count--;
        this.modCount++;
        return Long.valueOf(result);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Other list types go to the superclass comparison; two LongArrayList2 instances are
        // compared element by element over count, so spare capacity does not matter.
        if (!(o instanceof LongArrayList2)) {
            return super.equals(o);
        }
        LongArrayList2 longArrayList = (LongArrayList2) o;
        if (this.count != longArrayList.count) {
            return false;
        }
        long[] jArr = longArrayList.values;
        for (int i = 0; i < this.count; i++) {
            if (this.values[i] != jArr[i]) {
                return false;
            }
        }
        return true;
    }

    public final void ensureIndexInRange(int i) {
        if (i >= 0 && i < this.count) {
            return;
        }
        IndexChecks.fail(outOfBoundsMessage(i));
    }

    public final String outOfBoundsMessage(int i) {
        return StringBuilders.formatPair(35, i, this.count, "Index:", ", Size:");
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Long.valueOf(this.values[i]);
    }

    public final void insertLong(int i, long j) {
        ensureIsMutable();
        // An index equal to count is allowed and appends, which is how appendLong works.
        if (i < 0 || i > this.count) {
            IndexChecks.fail(outOfBoundsMessage(i));
            return;
        }
        int i2 = this.count;
        // With spare room the tail shifts right by one. When full, a new array sized by
        // scaleDivideAdd is filled with the head and tail around the gap in one pass.
        if (i2 < this.values.length) {
            System.arraycopy(this.values, i, this.values, i + 1, i2 - i);
        } else {
            long[] jArr = new long[BuilderUtils.scaleDivideAdd(i2, 3, 2, 1)];
            System.arraycopy(this.values, 0, jArr, 0, i);
            System.arraycopy(this.values, i, jArr, i + 1, this.count - i);
            this.values = jArr;
        }
        this.values[i] = j;
        this.count++;
        this.modCount++;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.count; i2++) {
            // Only the first count values contribute, which keeps the hash consistent with equals.
            i = (i * 31) + ProtobufInternal.hashLong(this.values[i2]);
        }
        return i;
    }

    public final void appendLong(long value) {
        insertLong(this.count, value);
    }

    @Override
    public final boolean remove(Object obj) {
        ensureIsMutable();
        for (int i = 0; i < this.count; i++) {
            // Removes only the first element equal to obj, comparing boxed values; a null obj
            // throws NullPointerException from obj.equals.
            if (obj.equals(Long.valueOf(this.values[i]))) {
                long[] jArr = this.values;
                System.arraycopy(jArr, i + 1, jArr, i, (this.count - i) - 1);
                this.count--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object set(int index, Object element) {
        // The element is unboxed before any check, so a null throws NullPointerException and a
        // non-Long throws ClassCastException. The old value is returned.
        long value = (Long) element;
        ensureIsMutable();
        ensureIndexInRange(index);
        long[] jArr = this.values;
        long itemCopy = jArr[index];
        jArr[index] = value;
        return Long.valueOf(itemCopy);
    }

    @Override
    public final boolean addAll(Collection c) {
        ensureIsMutable();
        Charset charset = ProtobufInternal.CHARSET;
        // Calling getClass makes a null collection throw NullPointerException here.
        c.getClass();
        if (!(c instanceof LongArrayList2)) {
            return super.addAll(c);
        }
        LongArrayList2 longArrayList = (LongArrayList2) c;
        int i = longArrayList.count;
        // Appending an empty LongArrayList2 changes nothing and returns false.
        if (i == 0) {
            return false;
        }
        int i2 = this.count;
        // If the combined size would pass Integer.MAX_VALUE, an OutOfMemoryError is thrown instead
        // of letting the int overflow.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        long[] jArr = this.values;
        // Grows to exactly the needed size with no spare room.
        if (i3 > jArr.length) {
            this.values = Arrays.copyOf(jArr, i3);
        }
        System.arraycopy(longArrayList.values, 0, this.values, this.count, longArrayList.count);
        this.count = i3;
        this.modCount++;
        return true;
    }

    @Override
    public final void add(int i, Object element) {
        insertLong(i, (Long) element);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
