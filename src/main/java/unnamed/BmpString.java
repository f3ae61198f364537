/*
 * Holds a char array as an ASN.1 BMPString and writes its DER form: tag 30 when requested, a
 * length of two bytes per char, then each char as a big-endian byte pair. encodedLength reports
 * the size of that output including one tag byte, and equality and hashing work on the char
 * contents.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class BmpString extends Asn1Primitive2 implements Asn1Text {
    public char[] _string;

    @Override
    public final String stringValue() {
        return new String(this._string);
    }

    @Override
    public final int hashCode() {
        char[] chars = this._string;
        int index = chars.length;

        int hash;
        // Seeds the hash with length + 1 and walks the chars from last to first, multiplying by
        // 257 and XORing each char; for the single char 'A' (65) this gives 2 * 257 ^ 65 = 579.
        for (hash = chars.length + 1; --index >= 0; hash = hash * 257 ^ chars[index]) {
        }

        return hash;
    }

    @Override
    public final boolean asn1Equals(final Asn1Primitive2 other) {
        if (!(other instanceof BmpString)) {
            return false;
        } else {
            return Arrays.equals(this._string, ((BmpString) other)._string);
        }
    }

    @Override
    public final void encodeTo(final DerStreamWrapper out, boolean withTag) throws IOException {
        final char[] chars = this._string;
        final int length = chars.length;
        if (withTag) {
            out.writeTag(30);
        }
        // The content length is in bytes, twice the char count: 5 chars give 10.
        out.writeLength(length * 2);

        final byte[] bs = new byte[8];
        // Rounds the length down to a multiple of four, so 7 chars run one group of four here and
        // leave 3 for the tail below.
        final int limit = length & ~3;
        int index = 0;

        // Whole groups of four chars go out eight bytes at a time.
        while (index < limit) {
            char first = chars[index];
            char second = chars[index + 1];
            char third = chars[index + 2];
            char fourth = chars[index + 3];
            index += 4;
            bs[0] = (byte) (first >> 8);
            bs[1] = (byte) first;
            bs[2] = (byte) (second >> 8);
            bs[3] = (byte) second;
            bs[4] = (byte) (third >> 8);
            bs[5] = (byte) third;
            bs[6] = (byte) (fourth >> 8);
            bs[7] = (byte) fourth;
            out.writeBytes(bs, 0, 8);
        }

        // The tail holds 1 to 3 chars and reuses the same 8-byte buffer, writing 2, 4 or 6 bytes.
        if (index < length) {
            int count = 0;

            do {
                char current = chars[index];
                index++;
                bs[count] = (byte) (current >> 8);
                bs[count + 1] = (byte) current;
                count += 2;
            } while (index < length);

            out.writeBytes(bs, 0, count);
        }

    }

    @Override
    public final int encodedLength() {
        // One tag byte, plus the bytes lengthOfLength needs for the content length, plus two bytes
        // per char.
        return Asn1Lengths.lengthOfLength(this._string.length * 2) + 1 + this._string.length * 2;
    }

    @Override
    public final String toString() {
        return this.stringValue();
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }
}
