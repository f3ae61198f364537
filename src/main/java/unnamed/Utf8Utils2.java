/*
 * Holds the shared UTF-8 processor, plus a helper that packs up to three bytes at the end of a
 * range into one int. The helper returns -1 when any byte falls outside its accepted bound.
 */
package unnamed;

public abstract class Utf8Utils2 {

    /**
     * UnsafeUtf8Processor is chosen only when both UnsafeAccess flags are true, and
     * SafeUtf8Processor otherwise; the choice is fixed at class initialization.
     */
    public static final Utf8Processor implementation =
            UnsafeAccess.hasUnsafeArrayOperations && UnsafeAccess.hasUnsafeByteBufferOperations
                    ? new UnsafeUtf8Processor()
                    : new SafeUtf8Processor();

    /**
     * Reads byte trailer-1 and the limitZ-trailer bytes after it, which must number 0 to 2 (any
     * other count throws AssertionError). The first byte must be at most -12 and the later ones at
     * most -65. With no later bytes, the first byte itself is returned. Otherwise the bytes are
     * packed sign-extended; for example, -20 then -100 gives (-100 << 8) ^ -20 = 25580.
     */
    public static int getUtf8Codepoint(int trailer, int limitZ, byte[] byteArray) {
        byte trailer1 = byteArray[trailer - 1];
        int remainCount = limitZ - trailer;
        switch (remainCount) {
            case 0:
                if (trailer1 > -12) {
                    return -1;
                } else {
                    return trailer1;
                }
            case 1: {
                byte trailer2 = byteArray[trailer];
                if (trailer1 <= -12 && trailer2 <= -65) {
                    return trailer2 << 8 ^ trailer1;
                } else {
                    return -1;
                }
            }
            case 2: {
                byte trailer2 = byteArray[trailer];
                byte trailer3 = byteArray[trailer + 1];
                if (trailer1 <= -12 && trailer2 <= -65 && trailer3 <= -65) {
                    return trailer3 << 16 ^ (trailer2 << 8 ^ trailer1);
                } else {
                    return -1;
                }
            }
            default:
                throw new AssertionError();
        }
    }
}
