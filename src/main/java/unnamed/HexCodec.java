/*
 * Hex encoder and decoder built around one lowercase lookup table, which is filled once in the
 * static initializer. encode turns each input byte into two ASCII digits, working in chunks
 * through a fixed buffer. decode and validateHex hand the string to the table's decode methods.
 * Every path wraps any exception in a Bouncy Castle encoder or decoder exception that keeps the
 * original as its cause.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.invoke.VarHandle;

import org.bouncycastle.util.encoders.DecoderException;
import org.bouncycastle.util.encoders.EncoderException;

public abstract class HexCodec {

    public static final HexTable codec;

    static {
        HexTable temp = new HexTable(1);
        temp.alphabet = new byte[]{
                '0', '1', '2', '3', '4', '5', '6',
                '7', '8', '9', 'a', 'b', 'c', 'd',
                'e', 'f'};

        // The decode table covers only the 128 ASCII codes and maps each character to its digit
        // value.
        temp.decodeTable = new byte[128];

        for (int i = 0; i < temp.decodeTable.length; i++) {
            // Every entry starts at 0xff, so any character not filled in below keeps a value
            // outside 0..15.
            temp.decodeTable[i] = (byte) 0xff;
        }
        for (int i = 0; i < temp.alphabet.length; i++) {
            // Each alphabet character maps to its index, so '0' gives 0 and 'f' gives 15.
            temp.decodeTable[temp.alphabet[i]] = (byte) i;
        }
        // Upper-case letters copy the lower-case entries, so 'A' and 'a' both decode to 10.
        temp.decodeTable['A'] = temp.decodeTable['a'];
        temp.decodeTable['B'] = temp.decodeTable['b'];
        temp.decodeTable['C'] = temp.decodeTable['c'];
        temp.decodeTable['D'] = temp.decodeTable['d'];
        temp.decodeTable['E'] = temp.decodeTable['e'];
        temp.decodeTable['F'] = temp.decodeTable['f'];

        // The fence keeps the table stores from being reordered after the store that publishes the
        // table into codec.
        VarHandle.storeStoreFence();

        codec = temp;
    }

    /**
     * Decodes into a throwaway stream only to check the string. Any exception, including one from
     * malformed input, is rethrown as DecoderException.
     */
    public static void validateHex(String str) {
        ByteArrayOutputStream out =  new ByteArrayOutputStream();

        try {
            codec.decode(out, str);
        } catch (Exception e) {
            throw new DecoderException(StringFormat.format(e, new StringBuilder("exception decoding Hex string: ")), e);
        }

        out.toByteArray();
    }

    /**
     * encode the input data producing a Hex encoded byte array.
     *
     * @return a byte array containing the Hex encoded data.
     */
    public static byte[] encode(int length, byte[] data) {

        ByteArrayOutputStream out =  new ByteArrayOutputStream();

        int     index = 0;

        try {
            HexTable table = codec;

            // 72 bytes is twice the 36-byte chunk, because each input byte yields two hex
            // characters.
            byte[]  buf = new byte[72];
            byte    d1;
            byte    d2;

            // Encodes data[0..length) in chunks of at most 36 bytes. For example, length 80 runs
            // as 36, 36 and 8 bytes and writes 72, 72 and 16 characters. A length of zero or less
            // writes nothing and returns an empty array.
            while (length > 0) {
                int amount = Math.min(36, length);

                int bufIndex = 0;

                for (int i = index; i < index + amount; i++) {
                    // Masking with 0xff maps negative bytes into 0..255, so the shift below yields
                    // a nibble from 0 to 15.
                    int v = data[i] & 0xff;

                    // The high nibble comes first: 0xA7 gives d1 = 10 and d2 = 7, written as 'a'
                    // then '7'.
                    d1 = (byte)(v >>> 4);
                    d2 = (byte)(v & 0xf);

                    buf[bufIndex++] = table.alphabet[d1];
                    buf[bufIndex++] = table.alphabet[d2];
                }

                out.write(buf, 0, bufIndex);

                index += amount;
                length -= amount;
            }
        } catch (Exception e) {
            // Failures such as data shorter than length land here and are wrapped in
            // EncoderException, with the original as cause.
            throw new EncoderException(StringFormat.format(e, new StringBuilder("exception encoding Hex string: ")), e);
        }

        return out.toByteArray();
    }

    /**
     * decode the Hex encoded String data.
     *
     * @return a byte array representing the decoded data.
     */
    public static byte[] decode(String data) {

        try {
            // Decodes the whole string from index 0 to its length. A null string fails inside the
            // try and is wrapped like any other error.
            return codec.decode(0, data.length(), data);
        } catch (Exception e) {
            throw new DecoderException(StringFormat.format(e, new StringBuilder("exception decoding Hex string: ")), e);
        }
    }
}
