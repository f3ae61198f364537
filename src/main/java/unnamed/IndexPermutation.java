/*
 * Holds a permutation of 0..n-1 and converts it to and from a compact byte form. The form is a
 * 4-byte count read and written by IntCodec at offset 0, followed by each value in a fixed width
 * just large enough for n-1. The constructor parses that form and rejects wrong lengths,
 * out-of-range values and repeats, and encode writes the same layout back. Equality and hashing
 * both go by array contents.
 */
package unnamed;

public final class IndexPermutation {
    public final int[] values;

    public IndexPermutation(byte[] encoded) {
        // At least one entry is required beyond the 4 header bytes.
        if (encoded.length <= 4) {
            Failures.fail("invalid encoding");
            throw null;
        }
        int i = 0;
        int count = IntCodec.readInt(0, encoded);
        int maxIndex = count - 1;
        int constant = BoxingConstant.value;
        // number of bytes needed per entry to hold the largest index
        int width;
        // Worked widths: count 1 gives maxIndex 0, special-cased to 1 byte because the loop would
        // give 0. Count 256 gives 255 and 1 byte, and count 300 gives 299, which needs 2 bytes. A
        // negative count is negated here and then fails the length check below.
        if (maxIndex == 0) {
            width = 1;
        } else {
            if (maxIndex < 0) {
                maxIndex = -maxIndex;
            }
            width = 0;
            for (; maxIndex > 0; maxIndex >>>= 8) {
                width++;
            }
        }
        if (encoded.length != count * width + 4) {
            Failures.fail("invalid encoding");
            throw null;
        }
        this.values = new int[count];
        int[] values = this.values;
        for (int index = 0; index < count; index++) {
            // Entries are little-endian: with width 2, bytes 0x2B then 0x01 decode to 0x012B,
            // which is 299.
            int offset = index * width + 4;
            int value = 0;
            for (int shift = width - 1; shift >= 0; shift--) {
                value |= (encoded[offset + shift] & 0xff) << shift * 8;
            }
            values[index] = value;
        }
        // Each value must lie in [0, length) and appear once; with length slots, that makes the
        // array a full permutation.
        int length = values.length;
        boolean[] seen = new boolean[length];
        for (; i < length; i++) {
            int value = values[i];
            if (value < 0 || value >= length || seen[value]) {
                Failures.fail("invalid encoding");
                throw null;
            }
            seen[value] = true;
        }
    }

    public final byte[] encode() {
        int[] values = this.values;
        int length = values.length;
        int maxIndex = length - 1;
        int constant = BoxingConstant.value;
        int index = 0;
        int width;
        if (maxIndex == 0) {
            width = 1;
        } else {
            if (maxIndex < 0) {
                maxIndex = -maxIndex;
            }
            width = 0;
            for (; maxIndex > 0; maxIndex >>>= 8) {
                width++;
            }
        }
        // Mirrors the constructor's width rule and writes the low byte first; the (byte) cast
        // keeps only the 8 bits for each shift.
        byte[] byArray = new byte[length * width + 4];
        IntCodec.writeInt(length, 0, byArray);
        for (; index < length; index++) {
            int value = values[index];
            int offset = index * width + 4;
            for (int shift = width - 1; shift >= 0; shift--) {
                byArray[offset + shift] = (byte) (value >>> shift * 8);
            }
        }
        return byArray;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof IndexPermutation)) {
            return false;
        }
        IndexPermutation other = (IndexPermutation) object;
        return KeyEventHelper.arraysEqual(this.values, other.values);
    }

    @Override
    public final int hashCode() {
        // Content hash of the array, matching equals which compares contents.
        return java.util.Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        // Reads values[0] unguarded, so it relies on the constructor having rejected empty input.
        int[] values = this.values;
        String result = "[" + values[0];
        for (int i = 1; i < values.length; i++) {
            result = new StringBuilder().append(result).append(", ").append(values[i]).toString();
        }
        return result.concat("]");
    }
}
