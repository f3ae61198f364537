/*
 * Fills two lookup tables once at class load. One maps a byte value to its two lower-case hex
 * characters packed into an int; the other maps a character code to its hex digit value.
 */
package unnamed;

/**
 * Lookup tables for hex encoding and decoding.
 */
public abstract class HexCodec4 {

    // 256-entry LUT where each entry is (highChar<<8)|lowChar for a byte value.
    public static final int[] lowerHexPairs;

    /**
     * Indexed by character code below 256: 0 to 15 for '0'–'9', 'a'–'f' and 'A'–'F', and -1 for
     * all others, so a negative result marks a non-hex character.
     */
    public static final long[] hexDigitValues;

    static {
        int i = 0;
        int[] lowerPairs = new int[256];
        for (int value = 0; value < 256; value++) {
            // For example, value 0xAB takes 'a' from the high nibble and 'b' from the low one,
            // giving ('a' << 8) | 'b' = 0x6162.
            lowerPairs[value] = ("0123456789abcdef".charAt(value >> 4) << 8) | "0123456789abcdef".charAt(value & 15);
        }
        lowerHexPairs = lowerPairs;
        int[] upperPairs = new int[256];
        for (int value = 0; value < 256; value++) {
            upperPairs[value] = ("0123456789ABCDEF".charAt(value >> 4) << 8) | "0123456789ABCDEF".charAt(value & 15);
        }
        int[] intDigitValues = new int[256];
        for (int ch = 0; ch < 256; ch++) {
            intDigitValues[ch] = -1;
        }
        int lowerIndex = 0;
        int lowerDigit = 0;
        while (lowerIndex < 16) {
            intDigitValues["0123456789abcdef".charAt(lowerIndex)] = lowerDigit;
            lowerIndex++;
            lowerDigit++;
        }
        int upperIndex = 0;
        int upperDigit = 0;
        while (upperIndex < 16) {
            intDigitValues["0123456789ABCDEF".charAt(upperIndex)] = upperDigit;
            upperIndex++;
            upperDigit++;
        }
        long[] longDigitValues = new long[256];
        // Every code starts at -1, so only the 22 hex characters get digit values.
        for (int ch = 0; ch < 256; ch++) {
            longDigitValues[ch] = -1;
        }
        int lowerLongIndex = 0;
        int lowerLongDigit = 0;
        while (lowerLongIndex < 16) {
            longDigitValues["0123456789abcdef".charAt(lowerLongIndex)] = lowerLongDigit;
            lowerLongIndex++;
            lowerLongDigit++;
        }
        int upperLongDigit = 0;
        // Upper-case '0'–'9' rewrite the same values as before, so only 'A'–'F' add new entries.
        while (i < 16) {
            longDigitValues["0123456789ABCDEF".charAt(i)] = upperLongDigit;
            i++;
            upperLongDigit++;
        }
        hexDigitValues = longDigitValues;
    }
}
