/*
 * Growable list of primitive longs kept in elements, where only the first size slots are live. The
 * mode fixed at construction decides whether add appends every value or skips values that contains
 * already finds. addAll, get, contains and remove behave the same way in both modes.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {

    public long[] elements;

    public int size;

    // 0: plain list, 1: add skips values that are already present
    public final int unique;

    /**
     * Starts with an empty array, so it relies on unique mode growing from a zero length.
     */
    public LongArrayList() {
        this.unique = 1;
        this.elements = new long[0];
    }

    public LongArrayList(int i) {
        this.unique = 0;
        this.elements = new long[i];
    }

    public final void add(long j) {
        switch (this.unique) {
            case 0:
                int i = this.size;
                long[] jArr = this.elements;
                if (i == jArr.length) {
                    // Plain mode doubles the array when it is full: for example, capacity 4
                    // holding 4 values grows to 8.
                    this.elements = Arrays.copyOf(jArr, i * 2);
                }
                long[] jArr2 = this.elements;
                int i2 = this.size;
                this.size = i2 + 1;
                jArr2[i2] = j;
                return;
            default:
                if (!contains(j)) {
                    int i3 = this.size;
                    long[] jArr3 = this.elements;
                    if (i3 >= jArr3.length) {
                        // Unique mode always grows by at least one slot, so a length of 0 becomes
                        // 1, then 2, then 4.
                        jArr3 = Arrays.copyOf(jArr3, Math.max(i3 + 1, jArr3.length * 2));
                        this.elements = jArr3;
                    }
                    jArr3[i3] = j;
                    if (i3 >= this.size) {
                        this.size = i3 + 1;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Appends the whole array with no duplicate check in either mode. The array grows to the
     * larger of double its length and the needed size: for example, length 4 holding 3 values plus
     * 5 new values grows to 8.
     */
    public void addAll(long[] jArr) {
        int length = this.size + jArr.length;
        long[] jArr2 = this.elements;
        if (length > jArr2.length) {
            this.elements = Arrays.copyOf(jArr2, Math.max(jArr2.length * 2, length));
        }
        System.arraycopy(jArr, 0, this.elements, this.size, jArr.length);
        this.size = length;
    }

    public boolean contains(long j) {
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] == j) {
                return true;
            }
        }
        return false;
    }

    public long get(int i) {
        // Only indexes below size are valid, so stale slots past size are never returned.
        if (i >= 0 && i < this.size) {
            return this.elements[i];
        }
        Checks.throwIndexOutOfBounds(ExceptionMessages.buildMessage(i, "Invalid index ", ", size is "), this.size);
        return 0L;
    }

    /**
     * Removes only the first matching value and shifts the later values left. An absent value
     * leaves the list unchanged.
     */
    public void remove(long j) {
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (j == this.elements[i2]) {
                for (int i3 = i2; i3 < this.size - 1; i3++) {
                    long[] jArr = this.elements;
                    jArr[i3] = jArr[i3 + 1];
                }
                this.size--;
                return;
            }
        }
    }
}
