/*
 * Lookup table of float keys paired with int values that can be resampled at new keys. interpolate
 * returns the exact value for a matching key and clamps to the end values outside the key range.
 * Between keys it blends the two neighbouring values linearly. Arrays are held by reference, not
 * copied. Equality and hashing compare their contents.
 */
package unnamed;

import java.util.Arrays;

public final class PiecewiseLookup {

    /**
     * Keys must be sorted ascending for Arrays.binarySearch and must line up with values index for
     * index.
     */
    public final float[] keys;
    public final int[] values;

    public PiecewiseLookup(float[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Overwrites this table's existing arrays entry by entry. Both of its arrays need at least
     * source.values.length slots, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public final void copyFrom(PiecewiseLookup source) {
        int count = source.values.length;
        for (int index = 0; index < count; index++) {
            keys[index] = source.keys[index];
            values[index] = source.values[index];
        }
    }

    /**
     * The result uses the queryKeys array itself as its keys, so the two share that array.
     */
    public final PiecewiseLookup interpolate(float[] queryKeys) {
        int size = queryKeys.length;
        int[] interpolated = new int[size];

        int sampleCount = queryKeys.length;
        for (int index = 0; index < sampleCount; index++) {
            float key = queryKeys[index];
            float keyMin;
            float keyMax;
            int valueMin;
            int valueMax;
            int binarySearchResult = Arrays.binarySearch(keys, key);
            boolean found = (binarySearchResult >= 0);
            int interpolatedValue;
            if (found) {
                interpolatedValue = values[binarySearchResult];
            } else {
                // Insertion point: clamp to the first or last value outside the known keys
                binarySearchResult = -(binarySearchResult + 1);
                // Insertion point 0: the key lies below every known key.
                if (binarySearchResult == 0) {
                    interpolatedValue = values[0];
                } else if (binarySearchResult >= values.length) {
                    interpolatedValue = values[values.length - 1];
                } else {
                    keyMin = keys[binarySearchResult - 1];
                    keyMax = keys[binarySearchResult];
                    valueMin = values[binarySearchResult - 1];
                    valueMax = values[binarySearchResult];
                    // Example: keys 0 and 10 with values 100 and 200, queried at 2.5. The search
                    // gives -2, the insertion point is 1, and the fraction is 0.25, so the result
                    // lies between 100 and 200 near 125.
                    interpolatedValue = Interpolation.lerp(
                            valueMin,
                            (key - keyMin) / (keyMax - keyMin),
                            valueMax);
                }
            }
            interpolated[index] = interpolatedValue;
        }

        return new PiecewiseLookup(queryKeys, interpolated);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly this class.
        boolean differentClass = (other == null || PiecewiseLookup.class != other.getClass());
        if (differentClass) {
            return false;
        }
        PiecewiseLookup otherLookup = (PiecewiseLookup) other;
        return Arrays.equals(keys, otherLookup.keys)
                && Arrays.equals(values, otherLookup.values);
    }

    @Override
    public final int hashCode() {
        // Hashes the same arrays that equals compares, so equal tables hash equally.
        return Arrays.hashCode(values) + (Arrays.hashCode(keys) * 31);
    }
}
