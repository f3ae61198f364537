/*
 * Accumulates ints in a growable array and, on build, copies the first size elements into a new
 * UIntArrayCollection. ensureCapacity grows the backing array without changing size.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class IntArrayBuilder extends IntArrayBase {
    public int[] values;
    public int size;

    @Override
    public final Object build() {
        int[] copy = Arrays.copyOf(this.values, this.size);
        UIntArrayCollection collection = new UIntArrayCollection();
        collection.values = copy;
        // The fence orders the store of the copied values before the collection is returned.
        VarHandle.storeStoreFence();
        return collection;
    }

    @Override // unnamed.IntArrayBase
    public final void ensureCapacity(int i) {
        int[] iArr = this.values;
        if (iArr.length < i) {
            // Growth takes the larger of double and requested. Length 4 asked for 5 becomes 8,
            // asked for 20 becomes 20, and an empty array takes the request.
            this.values = Arrays.copyOf(iArr, Math.max(iArr.length * 2, i));
        }
    }

    @Override // unnamed.IntArrayBase
    public final int getSize() {
        return this.size;
    }
}
