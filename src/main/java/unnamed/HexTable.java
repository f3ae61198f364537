/*
 * Decodes Base64 (mode 0) or hexadecimal (any other mode) text and encodes bytes as padded Base64,
 * all through two lookup tables kept in public fields. The constructor sets only the mode, so
 * encodeTable and decodeTable must be filled before any call. decode trims whitespace, streams the
 * bytes into the caller's ByteArrayOutputStream and returns how many it wrote. decodeHex returns a
 * new array for a slice with no whitespace. Invalid input is reported through EncoderErrors or
 * ArgumentErrors, not through the return value.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class HexTable {
    /**
     * Maps each 6-bit value to the byte written for it. encode masks every index with 0x3F, so
     * only entries 0 to 63 are read.
     */
    public byte[] encodeTable;
    /**
     * Indexed directly by input char. A negative entry marks the char as invalid, and each decode
     * path finds it by OR-ing entries and testing the sign.
     */
    public byte[] decodeTable;
    public final int mode;

    public HexTable(int mode) {
        this.mode = mode;
    }

    /**
     * Only newline, carriage return, tab and space count as ignorable. skipIgnored tests the same
     * four chars inline.
     */
    public static boolean isWhitespace(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    /**
     * Returns the first index in [index, end) whose char is not ignorable, or end when only
     * whitespace remains.
     */
    public static int skipIgnored(int index, int end, String s) {
        for (; index < end; index++) {
            char charAt = s.charAt(index);
            if (charAt != '\n' && charAt != '\r' && charAt != '\t' && charAt != ' ') {
                return index;
            }
        }
        return index;
    }

    public final int decode(ByteArrayOutputStream out, String data) throws IOException {
        int mode = this.mode;
        int result = 0;
        switch (mode) {
            case 0:
                {
                    // Base64
                    byte[] decodeTable = this.decodeTable;
                    int end;
                    // Steps back over trailing whitespace so that end is one past the last real
                    // char. For example, "TWFu\n" gives end 4.
                    for (end = data.length(); end > 0; end--) {
                        char charAt = data.charAt(end - 1);
                        if (charAt != '\n' && charAt != '\r' && charAt != '\t' && charAt != ' ') {
                            break;
                        }
                    }
                    // The last four chars before end are kept out of the loop as the final block,
                    // because only that block may carry '=' padding. Those four chars are read
                    // without skipping whitespace.
                    int finish = end - 4;
                    int index = skipIgnored(0, finish, data);
                    int length = 0;
                    int next;
                    for (; index < finish; index = skipIgnored(next, finish, data)) {
                        byte b1 = decodeTable[data.charAt(index)];
                        int index2 = skipIgnored(index + 1, finish, data);
                        byte b2 = decodeTable[data.charAt(index2)];
                        int index3 = skipIgnored(index2 + 1, finish, data);
                        byte b3 = decodeTable[data.charAt(index3)];
                        int index4 = skipIgnored(index3 + 1, finish, data);
                        next = index4 + 1;
                        byte b4 = decodeTable[data.charAt(index4)];
                        // Valid entries are non-negative, so the OR is negative exactly when at
                        // least one of the four chars is invalid.
                        if ((b1 | b2 | b3 | b4) < 0) {
                            EncoderErrors.throwUncheckedIOException("invalid characters encountered in base64 data");
                            return result;
                        }
                        // Example: values 19, 22, 5 and 46 produce writes of 77, 353 and 366.
                        // write keeps only the low 8 bits, giving the bytes 0x4D, 0x61 and 0x6E.
                        out.write(b1 << 2 | b2 >> 4);
                        out.write(b2 << 4 | b3 >> 2);
                        out.write(b3 << 6 | b4);
                        length += 3;
                    }
                    // The last block may carry '=' padding
                    char c1 = data.charAt(finish);
                    char c2 = data.charAt(end - 3);
                    char c3 = data.charAt(end - 2);
                    // Counts the bytes from the final block: 1 for "xx==", 2 for "xxx=" and 3 with
                    // no padding.
                    int tail = 1;
                    char c4 = data.charAt(end - 1);
                    // A '=' in the third slot requires a '=' in the fourth as well, so "ab=c" is
                    // rejected.
                    if (c3 == '=') {
                        if (c4 != '=') {
                            EncoderErrors.throwUncheckedIOException("invalid characters encountered at end of base64 data");
                            return result;
                        }
                        byte b1 = decodeTable[c1];
                        byte b2 = decodeTable[c2];
                        if ((b1 | b2) < 0) {
                            EncoderErrors.throwUncheckedIOException("invalid characters encountered at end of base64 data");
                            return result;
                        }
                        out.write(b2 >> 4 | b1 << 2);
                    } else if (c4 == '=') {
                        byte b1 = decodeTable[c1];
                        byte b2 = decodeTable[c2];
                        byte b3 = decodeTable[c3];
                        if ((b1 | b2 | b3) < 0) {
                            EncoderErrors.throwUncheckedIOException("invalid characters encountered at end of base64 data");
                            return result;
                        }
                        out.write(b1 << 2 | b2 >> 4);
                        out.write(b3 >> 2 | b2 << 4);
                        tail = 2;
                    } else {
                        byte b1 = decodeTable[c1];
                        byte b2 = decodeTable[c2];
                        byte b3 = decodeTable[c3];
                        byte b4 = decodeTable[c4];
                        if ((b1 | b2 | b3 | b4) < 0) {
                            EncoderErrors.throwUncheckedIOException("invalid characters encountered at end of base64 data");
                            return result;
                        }
                        out.write(b1 << 2 | b2 >> 4);
                        out.write(b2 << 4 | b3 >> 2);
                        out.write(b4 | b3 << 6);
                        tail = 3;
                    }
                    // Example: "TWFuTQ==" decodes one full group (3 bytes) plus the tail "TQ==" (1
                    // byte) and returns 4.
                    result = length + tail;
                    return result;
                }
            default:
                {
                    // Hex
                    byte[] decodeTable = this.decodeTable;
                    // Decoded bytes are staged in 36-byte batches, so the stream gets fewer,
                    // larger writes.
                    byte[] buffer = new byte[36];
                    int end;
                    for (end = data.length(); end > 0 && isWhitespace(data.charAt(end - 1)); end--) {}
                    int index = 0;
                    int bufferOff = 0;
                    int length = 0;
                    while (index < end) {
                        for (; index < end && isWhitespace(data.charAt(index)); index++) {}
                        int index2 = index + 1;
                        byte high = decodeTable[data.charAt(index)];
                        for (; index2 < end && isWhitespace(data.charAt(index2)); index2++) {}
                        index = index2 + 1;
                        // When the high digit is the last char there is no low digit, and -1
                        // forces the error, so an odd digit count fails.
                        byte low = index2 < end ? decodeTable[data.charAt(index2)] : -1;
                        if ((high | low) < 0) {
                            EncoderErrors.throwUncheckedIOException("invalid characters encountered in Hex string");
                            return result;
                        }
                        int nextOff = bufferOff + 1;
                        // Example: the digit values 4 and 1 combine to 0x41, even when whitespace
                        // separates them, as in "4 1".
                        buffer[bufferOff] = (byte) (high << 4 | low);
                        // A full buffer is flushed and the offset reset to 0, so the same array is
                        // reused. Any partial batch is flushed after the loop.
                        if (nextOff == 36) {
                            out.write(buffer);
                            bufferOff = 0;
                        } else {
                            bufferOff = nextOff;
                        }
                        length++;
                    }
                    if (bufferOff > 0) {
                        out.write(buffer, 0, bufferOff);
                    }
                    result = length;
                    return result;
                }
        }
    }

    /**
     * Decodes size chars starting at from into size / 2 bytes, with no whitespace skipping.
     */
    public byte[] decodeHex(int from, int size, String src) {
        byte[] decodeTable = this.decodeTable;
        // Comparing from with length minus size avoids the overflow that from + size could hit. A
        // negative from or size is rejected.
        if (from >= 0 && size >= 0 && from <= src.length() - size) {
            if ((size & 1) == 0) {
                int outLength = size >>> 1;
                byte[] bArr = new byte[outLength];
                for (int index = 0; index < outLength; index++) {
                    int next = from + 1;
                    byte high = decodeTable[src.charAt(from)];
                    from += 2;
                    // A negative low entry makes value negative directly, and a negative high
                    // entry stays negative after the shift, so one sign test covers both. Example:
                    // 15 and 15 give 255, stored as the byte -1.
                    int value = decodeTable[src.charAt(next)] | high << 4;
                    if (value < 0) {
                        EncoderErrors.throwUncheckedIOException("invalid characters encountered in Hex string");
                        return null;
                    }
                    bArr[index] = (byte) value;
                }
                return bArr;
            }
            EncoderErrors.throwUncheckedIOException("a hexadecimal encoding must have an even number of characters");
            return null;
        }
        ArgumentErrors.invalidArgument("invalid offset and/or length specified");
        return null;
    }

    public int encode(byte[] data, int offset, int length, ByteArrayOutputStream out) throws IOException {
        byte[] nl = this.encodeTable;
        // mod is the number of bytes left over (0, 1 or 2) after the whole 3-byte groups.
        int mod = length % 3;
        int fullLength = length - mod;
        int none = 0;
        for (int i = offset; i < offset + fullLength; i += 3) {
            int first = data[i] & 0xFF;
            int second = data[i + 1] & 0xFF;
            // Kept signed because every use masks it: & 0xFF before the unsigned shift and & 0x3F
            // for the low six bits.
            byte third = data[i + 2];
            out.write(nl[first >>> 2 & 0x3F]);
            out.write(nl[(first << 4 | second >>> 4) & 0x3F]);
            out.write(nl[(second << 2 | (third & 0xFF) >>> 6) & 0x3F]);
            out.write(nl[third & 0x3F]);
        }
        // Two leftover bytes become three symbols plus one '=' (61). One leftover byte becomes two
        // symbols plus two '='. Zero leftover bytes add nothing.
        if (mod != 1) {
            if (mod == 2) {
                int first = data[offset + fullLength] & 0xFF;
                int second = data[offset + fullLength + 1] & 0xFF;
                out.write(nl[first >>> 2 & 0x3F]);
                out.write(nl[(first << 4 | second >>> 4) & 0x3F]);
                out.write(nl[second << 2 & 0x3F]);
                out.write(61);
            }
        } else {
            int first = data[offset + fullLength] & 0xFF;
            out.write(nl[first >>> 2 & 0x3F]);
            // Example: the byte 0x4D gives indices 19 and 16, followed by two '='.
            out.write(nl[first << 4 & 0x3F]);
            out.write(61);
            out.write(61);
        }
        // Example: length 5 gives mod 2 and fullLength 3, so 4 + 4 = 8 symbols.
        return fullLength / 3 * 4 + (mod != 0 ? 4 : none);
    }
}
