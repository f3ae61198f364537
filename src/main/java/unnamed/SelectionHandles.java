package unnamed;

public abstract class SelectionHandles {
    public static final androidx.compose.ui.semantics.g selectionHandleInfoKey = new androidx.compose.ui.semantics.g("SelectionHandleInfo");

    // The value packs two floats: the high 32 bits are kept, the low 32 bits are lowered by one.
    public static final long decrementLowFloat(long textRange) {
        // Bits 63..32 hold the first float, bits 31..0 the second.
        float high = Float.intBitsToFloat((int) (textRange >> 32));
        float low = Float.intBitsToFloat((int) (textRange & 0xFFFFFFFFL)) - 1.0F;
        long result = Float.floatToRawIntBits(high);
        // Masking stops the sign extension of the low int from overwriting the high half.
        return ((long) Float.floatToRawIntBits(low)) & 0xFFFFFFFFL | (result << 32);
    }
}
