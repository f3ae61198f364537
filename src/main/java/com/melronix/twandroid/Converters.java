/*
 * Converts between byte arrays and uppercase hexadecimal strings, two characters per byte.
 */
package com.melronix.twandroid;

class Converters {
    private static final String HEX = "0123456789ABCDEF";

    private static void appendHex(StringBuffer sb, byte b) {
        // High nibble first, so byte 0x3F appends '3' then 'F'; the 0x0f mask drops sign bits, so
        // -1 gives "FF".
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    public static byte[] toByte(String hex) {
        // A trailing odd character is ignored: "ABC" yields the single byte 0xAB.
        int len = hex.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[i] = Integer.valueOf(hex.substring(2 * i, 2 * i + 2),16).byteValue();
        }
        return result;
    }

    public static String toHex (byte[] raw) {
        if (raw == null) {
            return "";
        }
        final StringBuffer hex = new StringBuffer(2 * raw.length);
        for (final byte b : raw) {
            appendHex(hex, b);
        }
        return hex.toString();
    }
}
