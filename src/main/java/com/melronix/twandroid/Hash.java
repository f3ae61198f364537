/*
 * Computes SHA-256 digests, either as 32 raw bytes or as a 64-character lowercase hex string of a
 * string's bytes.
 */
package com.melronix.twandroid;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Hash {
    public static byte[] sha256(byte[] data)
    {
        try
        {
            final String digestName = "SHA-256";
            MessageDigest digest = MessageDigest.getInstance(digestName);
            digest.reset();
            digest.update(data);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String sha256(String data)
    {
        // The string is encoded with the platform default charset before hashing.
        byte[] hashBytes = sha256(data.getBytes());
        StringBuilder hexString = new StringBuilder();
        for (byte hashByte : hashBytes) {
            int decimal = (int) hashByte & 0xff;
            // Adding 256 forces three hex digits, so substring(1) keeps a zero-padded pair: byte
            // 0x05 gives 261, which is "105" in hex, and then "05".
            String hex = Integer.toString(decimal + 256, 16).substring(1);
            hexString.append(hex);
        }
        return hexString.toString();
    }
}
