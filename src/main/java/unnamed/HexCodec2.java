/*
 * Hexadecimal encoding and decoding of byte arrays through one shared HexEncoder. The static block
 * fills the encode table and a 128-entry reverse table once, then publishes the encoder as CODEC,
 * which both decode and encode use. Any failure in either direction is rethrown as the library's
 * DecoderException or EncoderException with the original cause attached.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.invoke.VarHandle;

import org.spongycastle.util.encoders.DecoderException;
import org.spongycastle.util.encoders.EncoderException;

public abstract class HexCodec2 {

    public static final HexEncoder CODEC;

    static {
        HexEncoder encoder = new HexEncoder(1);
        encoder.encodeTable = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
        byte[] decodeTable = new byte[128];
        encoder.decodeTable = decodeTable;
        // Every slot starts at -1, so a character with no digit assigned stays marked invalid.
        for (int k = 0; k < 128; k++) {
            decodeTable[k] = -1;
        }
        int i = 0;
        while (true) {
            byte[] digits = encoder.encodeTable;
            if (i >= digits.length) {
                break;
            }
            // Reverse mapping: the byte at encode-table index i decodes back to i.
            encoder.decodeTable[digits[i]] = (byte) i;
            i++;
        }
        // Uppercase 'A'..'F' decode like lowercase 'a'..'f'
        byte[] table = encoder.decodeTable;
        table[65] = table[97];
        table[66] = table[98];
        table[67] = table[99];
        table[68] = table[100];
        table[69] = table[101];
        table[70] = table[102];
        // Orders the table stores before CODEC is assigned.
        VarHandle.storeStoreFence();
        CODEC = encoder;
    }

    public static byte[] decode(String value) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            CODEC.decode(stream, value);
        } catch (Exception e) {
            // Any decoding failure, including a malformed string, is rethrown with a prefixed
            // message and the original exception as cause.
            throw new DecoderException(StringFormat.appendMessage(e, new StringBuilder("exception decoding Hex string: ")), e);
        }
        return stream.toByteArray();
    }

    public static byte[] encode(int offset, int length, byte[] bytes) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            HexEncoder encoder = CODEC;
            byte[] digits = encoder.encodeTable;
            // Encodes bytes[offset, offset+length); for example offset 2 and length 3 cover
            // indices 2, 3 and 4. An out-of-range slice throws, and that exception is rewrapped
            // below.
            int end = offset + length;
            for (int i = offset; i < end; i++) {
                byte value = bytes[i];
                // High nibble first; masking with 255 removes sign extension, so a byte of -1
                // gives index 15 for both nibbles.
                stream.write(digits[(value & 255) >>> 4]);
                stream.write(digits[value & 15]);
            }
        } catch (Exception e) {
            throw new EncoderException(StringFormat.appendMessage(e, new StringBuilder("exception encoding Hex string: ")), e);
        }
        return stream.toByteArray();
    }
}
