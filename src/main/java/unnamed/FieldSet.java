/*
 * Stores an ordered list of integer tags paired with values in two parallel arrays, of which the
 * first count slots are in use. New sets start mutable with room for eight pairs and grow as
 * addField appends; merge concatenates two sets into a fresh mutable one. Adding to an immutable
 * set goes to Failures.reportImmutable instead of storing anything. Equality and hashing look only
 * at the used slots, position by position.
 */
package unnamed;

import java.util.Arrays;

public final class FieldSet {
    /**
     * Its mutable flag is false, so addField never writes to it.
     */
    public static final FieldSet EMPTY;
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    static {
        EMPTY = new FieldSet(0, new int[0], new Object[0], false);
    }

    private FieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        super();
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    private FieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    public static FieldSet merge(FieldSet first, FieldSet second) {
        // The result is sized exactly to total, so the first addField on it grows the arrays; when
        // both inputs are empty the arrays have length zero and the next add grows them to eight.
        int total = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, total);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedValues = Arrays.copyOf(first.values, total);
        System.arraycopy(second.values, 0, mergedValues, first.count, second.count);
        return new FieldSet(total, mergedTags, mergedValues, true);
    }

    public static FieldSet newInstance() {
        return new FieldSet();
    }

    public final void addField(int tag, Object value) {
        if (mutable) {
            int size = count;
            // With the default capacity of eight, the arrays grow to 12 when full, then to 18,
            // then to 27.
            if (size == tags.length) {
                // grow by 8 while small, otherwise by half the current size
                int newSize = size + (size < 4 ? 8 : size >> 1);
                tags = Arrays.copyOf(tags, newSize);
                values = Arrays.copyOf(values, newSize);
            }

            size = count;
            tags[size] = tag;
            values[size] = value;
            count = size + 1;
        } else {
            Failures.reportImmutable();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof FieldSet)) {
            return false;
        } else {
            FieldSet that = (FieldSet) other;
            int size = count;
            // Only sets with the same count and matching tags and values at each index are equal,
            // so the same pairs in another order are not.
            if (size == that.count) {
                int[] ownTags = tags;
                int[] otherTags = that.tags;

                int index;
                for (index = 0; index < size; ++index) {
                    if (ownTags[index] != otherTags[index]) {
                        return false;
                    }
                }

                Object[] ownValues = values;
                Object[] otherValues = that.values;
                size = count;

                for (index = 0; index < size; ++index) {
                    if (!ownValues[index].equals(otherValues[index])) {
                        return false;
                    }
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int size = count;
        // For an empty set the result is 506991: 527 times 31, plus 17, times 31, plus 17.
        int result = (size + 527) * 31;
        int[] ownTags = tags;

        int tagsHash = 17;
        for (int index = 0; index < size; ++index) {
            tagsHash = tagsHash * 31 + ownTags[index];
        }

        result = (result + tagsHash) * 31;
        Object[] ownValues = values;
        size = count;

        int valuesHash = 17;
        for (int index = 0; index < size; ++index) {
            valuesHash = valuesHash * 31 + ownValues[index].hashCode();
        }

        return result + valuesHash;
    }
}
