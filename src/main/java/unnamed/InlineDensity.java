/*
 * Packs a density and a font scale into one long so the pair travels as a single primitive; pack
 * stores the raw float bits and toStringImpl unpacks them for display.
 */
package unnamed;

public abstract class InlineDensity {
    public static final InlineDensityCompanion Companion = new InlineDensityCompanion();

    /**
     * Both halves carry NaN bits; compared as long values the constant equals itself, whereas the
     * unpacked NaN floats compare unequal.
     */
    public static final long Unspecified = pack(Float.NaN, Float.NaN);

    // density goes into the high 32 bits, font scale into the low 32 bits
    public static final long pack(float density, float fontScale) {
        long densityBits = Float.floatToRawIntBits(density);
        // The mask stops a negative bit pattern from sign-extending into the high half; for
        // example density 2.0f (0x40000000) and fontScale 1.0f (0x3F800000) pack to
        // 0x400000003F800000.
        return (Float.floatToRawIntBits(fontScale) & 4294967295L) | (densityBits << 32);
    }

    public static final String toStringImpl(long packed) {
        // Casting to int keeps only the low 32 bits, so the sign-extending shift does not distort
        // the density half.
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (packed >> 32)) + ", fontScale="
                + Float.intBitsToFloat((int) (packed & 4294967295L)) + ")";
    }
}
