/*
 * Exposes a single shared companion instance, created when the class is initialized.
 */
package unnamed;

public abstract class NanBitsHolder {

    public static final NanBitsHolderCompanion Companion = new NanBitsHolderCompanion();

    static {
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
