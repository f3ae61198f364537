/*
 * Singleton holding the inclusive progression from 0 to 65535 in steps of 1, the full unsigned
 * 16-bit range.
 */
package unnamed;

public final class UShortRanges {

    public static final UShortRanges INSTANCE = new UShortRanges();

    public static final IntProgression UNSIGNED_SHORT_RANGE = new IntProgression(0, 65535, 1);
}
