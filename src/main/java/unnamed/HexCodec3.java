/*
 * Decodes hexadecimal character arrays into bytes, two characters per byte, and holds a lowercase
 * digit table.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.DecoderException;

public abstract class HexCodec3 {
    public static final char[] HEX_DIGITS;

    static {
        Charset charset = StandardCharsets.UTF_8;
        int defaultValue = CodecDefaults.value;
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }

    /**
     * Character.digit accepts both cases, so 'F' and 'f' both give 15; the index is used only in
     * the error message.
     */
    public static int hexDigitValue(char c, int i) throws DecoderException {
        int digit = Character.digit(c, 16);
        if (digit == -1) {
            throw new DecoderException("Illegal hexadecimal character 0x%02X at index %,d.", Integer.valueOf(c & 255), Integer.valueOf(i));
        }
        return digit;
    }

    public static byte[] decode(char[] cArr) throws DecoderException {
        int length = cArr.length;
        byte[] bArr = new byte[length >> 1];
        int length2 = cArr.length;
        // An odd count is rejected before any digit is parsed, and an empty array yields an empty
        // result.
        if ((length2 & 1) != 0) {
            throw new DecoderException("Odd number of characters %,d.", Integer.valueOf(length2));
        }
        if (bArr.length < (length2 >> 1)) {
            throw new DecoderException("Output array is not large enough to accommodate decoded data.");
        }
        int i = 0;
        int i2 = 0;
        while (i < length2) {
            int hexDigitValue = hexDigitValue(cArr[i], i) << 4;
            int i3 = i + 1;
            // The first character of each pair is the high nibble: "1f" gives 1 << 4 | 15 = 31.
            bArr[i2] = (byte) (hexDigitValue(cArr[i3], i3) | hexDigitValue);
            i += 2;
            i2++;
        }
        return bArr;
    }
}
