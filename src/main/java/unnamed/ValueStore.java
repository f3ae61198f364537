/*
 * Holds twelve float slots and a bitmask of which are set. get returns a set slot directly.
 * Otherwise, when hasFallback is true, it tries slot 7 (for attributes 1 and 3) or 6, then slot 8.
 * Failing those, it returns defaultValue, or NaN for attributes 4, 5, 9, 10 and 11. set keeps the
 * mask and hasFallback in step.
 */
package unnamed;

/**
 * Stores a set of attribute values.
 */
public final class ValueStore {

    public static final ValueStoreDefaults Companion = new ValueStoreDefaults();
    /**
     * Bit i marks slot i as set; an index above 11 throws.
     */
    public static final int[] indexToBitMask = {1, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048};
    public int flags;
    public boolean hasFallback;
    public float[] values;
    public float defaultValue;

    public ValueStore(float defaultValue) {
        float[] fillValue = ValueStoreDefaults.newValues(Companion);
        this.defaultValue = defaultValue;
        this.values = fillValue;
    }

    public final float get(int attribute) {
        float[] values = this.values;
        // Example: attribute 3 with only slot 7 set returns values[7]. Attribute 0 with nothing
        // set returns defaultValue.
        float fallback = attribute == 4 || attribute == 5 ? Float.NaN : attribute != 9 && attribute != 10 && attribute != 11 ? this.defaultValue : Float.NaN;
        int flags = this.flags;
        if (flags == 0) {
            return fallback;
        }
        int[] indexToBitFlag = indexToBitMask;
        if ((indexToBitFlag[attribute] & flags) != 0) {
            return values[attribute];
        }
        if (this.hasFallback) {
            int horizontal = attribute == 1 || attribute == 3 ? 7 : 6;
            if ((indexToBitFlag[horizontal] & flags) != 0) {
                return values[horizontal];
            }
            return (flags & indexToBitFlag[8]) != 0 ? values[8] : fallback;
        }
        return fallback;
    }

    public final void set(float value, int attribute) {
        float[] values = this.values;
        // An equal value returns early, leaving the flags untouched.
        if (FloatEquality.areEqual(values[attribute], value)) {
            return;
        }
        values[attribute] = value;
        boolean isNaN = MediaPreviewComposables.isNaNFloat(value);
        int flags = this.flags;
        int[] indexToBitFlag = indexToBitMask;
        // A NaN value clears the attribute's bit, so a later get falls back; any other value sets
        // the bit.
        this.flags = isNaN ? flags & ~indexToBitFlag[attribute] : indexToBitFlag[attribute] | flags;
        // Recomputed on every change. It is true when slot 6, 7, 8 or 9 is set, while get reads
        // only 6, 7 and 8.
        this.hasFallback = (this.flags & indexToBitFlag[8]) != 0 || (this.flags & indexToBitFlag[7]) != 0 || (this.flags & indexToBitFlag[6]) != 0 || (this.flags & indexToBitFlag[9]) != 0;
    }

    public ValueStore() {}
}
