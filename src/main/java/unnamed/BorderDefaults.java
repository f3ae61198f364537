/*
 * Supplies BorderSpec values. It reuses one of two preallocated instances when the width is NaN
 * and the color equals Color2.ZERO_SRGB, and allocates a new spec otherwise.
 */
package unnamed;

public abstract class BorderDefaults {
    public static final BorderSpec ENABLED_BORDER;
    public static final BorderSpec DISABLED_BORDER;
    public static final LazyValue LAZY_DEFAULT = LazyFactory2.lazy(new LocalDefaults(18));

    static {
        long j;
        DpValue.Companion.getClass();
        Color2.Companion.getClass();
        j = Color2.ZERO_SRGB;

        // Both shared defaults have NaN width and ZERO_SRGB color and differ only in the boolean.
        ENABLED_BORDER = new BorderSpec(Float.NaN, j, true);
        DISABLED_BORDER = new BorderSpec(Float.NaN, j, false);
    }

    /**
     * The bits of i choose which arguments fall back to defaults: bit 1 sets z to true, bit 2 sets
     * f to NaN, and bit 4 sets j to ZERO_SRGB. For example, i = 6 discards both the f and the j
     * passed in.
     */
    public static BorderSpec createBorder(float f, int i, long j, boolean z) {
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            DpValue.Companion.getClass();
            f = Float.NaN;
        }
        if ((i & 4) != 0) {
            Color2.Companion.getClass();
            j = Color2.ZERO_SRGB;
        }
        DpValue.Companion.getClass();
        // A shared instance is returned only when DpValue.compareFloats matches f to NaN and the
        // color equals ZERO_SRGB.
        if (DpValue.compareFloats(f, Float.NaN)) {
            Color2.Companion.getClass();
            if (Color2.areEqual(j, Color2.ZERO_SRGB)) {
                return z ? ENABLED_BORDER : DISABLED_BORDER;
            }
        }
        return new BorderSpec(f, j, z);
    }
}
