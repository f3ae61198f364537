/*
 * Keeps long keys in ascending order in the first size slots of keys, with values in the parallel
 * values array, and finds them by binary search. A key larger than the last one is appended
 * directly, while any other key goes through insert, which shifts the tail. Several calls compact
 * first: size, indexOfKey, keyAt, valueAt, and put or insert when the arrays are full. Array
 * lengths come from byte budgets of the form 2^k - 12.
 */
package unnamed;

import java.util.Arrays;

/**
 * Sorted map from long keys to values. Removed entries are marked with {@link Tombstone#INSTANCE}
 * and dropped lazily by compacting the arrays.
 */
public final class LongValueMap implements Cloneable {
    /**
     * Set by remove once a tombstone exists in [0, size); cleared only by a compaction pass.
     */
    public boolean needsCompaction;
    /**
     * Counts used slots including tombstones, so it can exceed the live entry count until the next
     * compaction; size() returns the live count.
     */
    public int size;
    /**
     * Ascending within [0, size); tombstoned slots keep their key, so binary search over the whole
     * range stays valid.
     */
    public long[] keys;
    public Object[] values;

    /**
     * Capacity 10 gives 80 bytes, which rounds up to 116, so the map starts with 14 slots.
     */
    public LongValueMap(Object ignored) {
        this(10);
    }

    public LongValueMap(int capacity) {
        // Zero capacity gives zero-length arrays; the first put then grows them to 2 slots, since
        // 8 bytes round up to 20.
        if (capacity == 0) {
            // Shared arrays for an empty map.
            this.keys = new long[0];
            this.values = new Object[0];
            return;
        }
        // Round the byte size up to an allocation-friendly size.
        int byteSize = capacity * 8;
        // Picks the smallest 2^shift - 12 not below byteSize: capacity 3 needs 24 bytes, which
        // become 52, so 6 slots. A negative capacity ends at 4 bytes, so 0 slots.
        for (int shift = 4; shift < 32; shift++) {
            int bits = (1 << shift) - 12;
            if (byteSize <= bits) {
                byteSize = bits;
                break;
            }
        }
        int i = byteSize / 8;
        this.keys = new long[i];
        this.values = new Object[i];
    }

    /**
     * Fast path for ascending keys: a key above the current last key is appended in place. Any
     * other key, including one already present, goes to insert for a binary search.
     */
    public final void put(long key, Long value) {
        int size = this.size;
        if (size != 0 && key <= this.keys[size - 1]) {
            insert(key, value);
            return;
        }
        // Compacting only when full reclaims tombstone slots before growing; the appended key
        // still exceeds every remaining key, so order holds.
        if (this.needsCompaction) {
            long[] keys = this.keys;
            if (size >= keys.length) {
                Object[] values = this.values;
                int j = 0;
                for (int k = 0; k < size; k++) {
                    Object obj = values[k];
                    if (obj != Tombstone.INSTANCE) {
                        if (k != j) {
                            keys[j] = keys[k];
                            values[j] = obj;
                            // Clears the vacated slot so the map stops referencing the moved
                            // value.
                            values[k] = null;
                        }
                        j++;
                    }
                }
                needsCompaction = false;
                this.size = j;
            }
        }
        int count = this.size;
        // Grows to fit count + 1: with 14 slots full, 120 bytes round up to 244, giving 30 slots.
        if (count >= this.keys.length) {
            int byteSize = (count + 1) * 8;
            for (int shift = 4; shift < 32; shift++) {
                int bits = (1 << shift) - 12;
                if (byteSize <= bits) {
                    byteSize = bits;
                    break;
                }
            }
            int i1 = byteSize / 8;
            this.keys = Arrays.copyOf(this.keys, i1);
            this.values = Arrays.copyOf(this.values, i1);
        }
        this.keys[count] = key;
        this.values[count] = value;
        this.size = count + 1;
    }

    /**
     * Nulls only the values so they can be collected; the keys stay but lie beyond size, so
     * lookups ignore them.
     */
    public final void clear() {
        int count = size;
        Object[] values = this.values;
        for (int index = 0; index < count; index++) {
            values[index] = null;
        }
        size = 0;
        needsCompaction = false;
    }

    @Override
    public final LongValueMap clone() {
        try {
            LongValueMap copy = (LongValueMap) super.clone();
            copy.keys = keys.clone();
            copy.values = this.values.clone();
            return copy;
        } catch (Throwable thrown) {
            // Object.clone only throws CloneNotSupportedException, which implementing Cloneable
            // rules out; sneakyThrow rethrows any throwable without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Searches all size slots, tombstones included, without compacting. A removed or absent key
     * yields null, and so does a key stored with a null value.
     */
    public final Object get(long key) {
        long[] keys = this.keys;
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0) {
            Object obj = values[index];
            if (obj != Tombstone.INSTANCE) {
                return obj;
            }
        }
        return null;
    }

    /**
     * Same lookup as get, but a missing or removed key yields a boxed -1; a stored null is still
     * returned as null.
     */
    public final Object getOrNegativeOne(long key) {
        Long fallback = -1L;
        long[] keys = this.keys;
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0) {
            Object obj = values[index];
            if (obj != Tombstone.INSTANCE) {
                return obj;
            }
        }
        return fallback;
    }

    /**
     * Compacts first so the result indexes live entries and agrees with keyAt and valueAt. An
     * absent key gives minus its insertion point minus one, for example -1 when it would go first.
     */
    public final int indexOfKey(long key) {
        if (this.needsCompaction) {
            int count = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int n = 0;
            for (int i = 0; i < count; i++) {
                Object obj = values[i];
                if (obj != Tombstone.INSTANCE) {
                    if (i != n) {
                        keys[n] = keys[i];
                        values[n] = obj;
                        values[i] = null;
                    }
                    n++;
                }
            }
            needsCompaction = false;
            size = n;
        }
        long[] keys = this.keys;
        return Arrays.binarySearch(keys, 0, this.size, key);
    }

    /**
     * Goes through size(), so it may compact the arrays.
     */
    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Indexes count only live entries, because the arrays are compacted before the read.
     */
    public final long keyAt(int index) {
        if (index >= 0) {
            int count = this.size;
            if (index < count) {
                if (this.needsCompaction) {
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int n = 0;
                    for (int i = 0; i < count; i++) {
                        Object obj = values[i];
                        if (obj != Tombstone.INSTANCE) {
                            if (i != n) {
                                keys[n] = keys[i];
                                values[n] = obj;
                                values[i] = null;
                            }
                            n++;
                        }
                    }
                    needsCompaction = false;
                    size = n;
                }
                return this.keys[index];
            }
        }
        Failures.fail("Expected index to be within 0..size()-1, but was " + index);
        return 0L;
    }

    /**
     * An existing key, even one holding a tombstone, is overwritten in its slot. Otherwise the
     * entry goes to the insertion point n = ~index, keeping keys sorted.
     */
    public final void insert(long key, Object value) {
        long[] keys = this.keys;
        int index = Arrays.binarySearch(keys, 0, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        int n = ~index;
        int count = this.size;
        Object tombstone = Tombstone.INSTANCE;
        // Overwriting keys[n] keeps order, because keys[n-1] < key < keys[n]; needsCompaction
        // stays set for any other tombstones.
        if (n < count) {
            Object[] values = this.values;
            // Reuse a removed slot at the insertion point.
            if (values[n] == tombstone) {
                this.keys[n] = key;
                values[n] = value;
                return;
            }
        }
        // When the arrays are full and tombstones exist, compaction may free room; entries move,
        // so n is recomputed on the compacted range.
        if (this.needsCompaction) {
            long[] keys2 = this.keys;
            if (count >= keys2.length) {
                Object[] objArr = this.values;
                int compactCount = 0;
                for (int baseIndex = 0; baseIndex < count; baseIndex++) {
                    Object obj = objArr[baseIndex];
                    if (obj != tombstone) {
                        if (baseIndex != compactCount) {
                            keys2[compactCount] = keys2[baseIndex];
                            objArr[compactCount] = obj;
                            objArr[baseIndex] = null;
                        }
                        compactCount++;
                    }
                }
                this.needsCompaction = false;
                this.size = compactCount;
                n = ~Arrays.binarySearch(this.keys, 0, compactCount, key);
            }
        }
        int current = this.size;
        // Same growth rule as put, sized for size + 1.
        if (current >= this.keys.length) {
            int byteSize = (current + 1) * 8;
            for (int shift = 4; shift < 32; shift++) {
                int bits = (1 << shift) - 12;
                if (byteSize <= bits) {
                    byteSize = bits;
                    break;
                }
            }
            int newLength = byteSize / 8;
            this.keys = Arrays.copyOf(this.keys, newLength);
            this.values = Arrays.copyOf(this.values, newLength);
        }
        int last = this.size;
        // Unless the key goes at the end, both arrays are shifted one slot right from n so that
        // slot n is free.
        if (last - n != 0) {
            long[] keys2 = this.keys;
            int next = n + 1;
            ArrayHelper.shiftLongs(next, n, last, keys2, keys2);
            Object[] values2 = this.values;
            ArrayHelper.shiftObjects(next, n, this.size, values2, values2);
        }
        this.keys[n] = key;
        this.values[n] = value;
        this.size++;
    }

    /**
     * Marks the value with the tombstone but leaves the key and size alone, so binary searches
     * still see sorted keys; an absent or already removed key changes nothing.
     */
    public final void remove(long key) {
        long[] keys = this.keys;
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0) {
            Object[] values = this.values;
            Object obj = values[index];
            Object tombstone = Tombstone.INSTANCE;
            if (obj != tombstone) {
                values[index] = tombstone;
                this.needsCompaction = true;
            }
        }
    }

    /**
     * Compacts if needed and returns the live count: keys 1,2,3 with 2 removed become 1,3, and
     * size drops from 3 to 2.
     */
    public final int size() {
        if (needsCompaction) {
            int count = this.size;
            long[] nKeys = this.keys;
            Object[] objArr = this.values;
            int compactCount = 0;
            for (int baseIndex = 0; baseIndex < count; baseIndex++) {
                Object obj = objArr[baseIndex];
                if (obj != Tombstone.INSTANCE) {
                    if (baseIndex != compactCount) {
                        nKeys[compactCount] = nKeys[baseIndex];
                        objArr[compactCount] = obj;
                        objArr[baseIndex] = null;
                    }
                    compactCount++;
                }
            }
            needsCompaction = false;
            size = compactCount;
        }
        return size;
    }

    /**
     * As in keyAt, the read happens after compaction, so positions count only live entries.
     */
    public final Object valueAt(int index) {
        if (index >= 0) {
            int count = this.size;
            if (index < count) {
                if (this.needsCompaction) {
                    long[] keys = this.keys;
                    Object[] objArr = this.values;
                    int i = 0;
                    for (int i1 = 0; i1 < count; i1++) {
                        Object obj = objArr[i1];
                        if (obj != Tombstone.INSTANCE) {
                            if (i1 != i) {
                                keys[i] = keys[i1];
                                objArr[i] = obj;
                                objArr[i1] = null;
                            }
                            i++;
                        }
                    }
                    needsCompaction = false;
                    size = i;
                }
                return this.values[index];
            }
        }
        Failures.fail("Expected index to be within 0..size()-1, but was " + index);
        return null;
    }

    @Override
    public final String toString() {
        // size() compacts here, so the later keyAt and valueAt calls read stable positions.
        if (size() <= 0) {
            return "{}";
        }
        // Presizes the builder at 28 chars per entry; it grows if entries are longer.
        StringBuilder sb = new StringBuilder(size * 28);
        sb.append('{');
        int count = size;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object obj = valueAt(i);
            // A map stored as its own value prints a placeholder instead of recursing without end.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Map)");
            }
        }
        return sb.append('}').toString();
    }

    /**
     * Rethrows a checked throwable without declaring it; the return type lets callers write throw,
     * but the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
