/*
 * Declares an abstract decoder over a byte array: subclasses supply decodeInt, decodeString and
 * decodeBytes, and isDecodeOk turns a zero result from decodeInt into true.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzjk;

public abstract class ByteDecoder {

    public abstract int decodeInt(int count, int lastIndex, byte[] byteArray);

    public abstract int decodeString(String str, byte[] byteArray, int index, int length);

    // True when decodeInt reports 0 for the given range
    public final boolean isDecodeOk(int count, int lastIndex, byte[] byteArray) {
        return decodeInt(count, lastIndex, byteArray) == 0;
    }

    /**
     * Declares zzjk in its throws clause, so callers must handle or pass it on.
     */
    public abstract String decodeBytes(int count, int lastIndex, byte[] byteArray) throws zzjk;
}
