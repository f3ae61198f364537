/*
 * Encrypts and decrypts strings and files with AES in CBC mode with PKCS7 padding, using a key
 * built from a passphrase by getKey. Output starts with a random 16-byte IV and its SHA-256
 * digest, followed by the ciphertext; strings are Base64-encoded without line breaks. The decoders
 * accept this header only when the stored digest matches the IV, and otherwise treat the whole
 * input as ciphertext. The deprecated decrypt instead takes its key from getRawKey, a KeyGenerator
 * seeded with the key bytes.
 */
package com.melronix.twandroid;

import android.util.Base64;

import com.melronix.core.security.EncryptionException;
import com.melronix.core.utils.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.MultiTypeFactory;

class AESCrypto {
    private static final String TAG = "AESCrypto";

    @Deprecated
    public static String decrypt(String key, String encrypted) throws EncryptionException {
        byte[] raw = getRawKey(key.getBytes());
        byte[] decrypt = decrypt(raw, Converters.toByte(encrypted));
        return new String(decrypt);
    }

    public AESCrypto() {}

    /**
     * Any failure, including a bad key or bad padding, is rethrown as EncryptionException carrying
     * the original message.
     */
    private static byte[] decrypt(byte[] raw, byte[] encrypted) throws EncryptionException {
        byte[] bytes;
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(2, skeySpec);
            bytes = cipher.doFinal(encrypted);
        } catch (Exception e) {
            throw new EncryptionException(e.getMessage());
        }
        return bytes;
    }

    public static void decryptFile(File input, File output, String key)
            throws EncryptionException {
        BufferedInputStream bis = null;
        OutputStream bos = null;
        InputStream cis = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(input));
            SecretKeySpec skeySpec = getKey(key);
            byte[] iv = new byte[16];
            // The file counts as having a header only if it yields 16 IV bytes, then 32 digest
            // bytes, and that digest equals Hash.sha256 of the IV; any miss means no header.
            boolean useAESCBCPKCS7 = bis.read(iv, 0, iv.length) == iv.length;
            if (useAESCBCPKCS7) {
                byte[] hash = new byte[32];
                useAESCBCPKCS7 = bis.read(hash, 0, hash.length) == hash.length;
                if (useAESCBCPKCS7) {
                    byte[] newHash = Hash.sha256(iv);
                    useAESCBCPKCS7 = Arrays.equals(hash, newHash);
                }
            }
            if (!useAESCBCPKCS7) {
                // No valid IV header: read from the start and use a zero IV
                bis.close();
                // Reopening is needed because the header check has already consumed up to 48
                // bytes, which would otherwise be skipped.
                bis = new BufferedInputStream(new FileInputStream(input));
                Arrays.fill(iv, (byte) 0);
            }
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(2, skeySpec, ivParameterSpec);
            cis = new CipherInputStream(bis, cipher);
            bos = new BufferedOutputStream(new FileOutputStream(output));
            byte[] buffer = new byte[4096];
            // Data is decrypted as it is read, in 4096-byte chunks, so the file never has to fit
            // in memory.
            for (int bytesRead; (bytesRead = cis.read(buffer)) != -1; ) {
                bos.write(buffer, 0, bytesRead);
            }
        } catch (Exception e) {
            // On any failure the partly written output file is deleted, so no truncated plaintext
            // is left behind.
            if (output.exists()) {
                output.delete();
            }
            throw new EncryptionException(e.getMessage());
        } finally {
            // Closing the cipher stream first also closes the buffered input stream beneath it.
            StreamCloser.close(cis);
            StreamCloser.close(bis);
            StreamCloser.close(bos);
        }
    }

    public static void encryptFile(File input, File output, String key)
            throws EncryptionException {
        InputStream bis = null;
        CipherOutputStream cos = null;
        OutputStream bos = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(input));
            bos = new BufferedOutputStream(new FileOutputStream(output));
            SecretKeySpec skeySpec = getKey(key);
            byte[] iv = new byte[16];
            SecureRandom random = new SecureRandom();
            random.nextBytes(iv);
            byte[] hash = Hash.sha256(iv);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(1, skeySpec, ivParameterSpec);
            // The IV and digest are written straight to the file before the cipher stream wraps
            // it, so the header stays unencrypted for decryptFile to read.
            bos.write(iv);
            if (hash != null) {
                bos.write(hash);
            }
            cos = new CipherOutputStream(bos, cipher);
            byte[] buffer = new byte[4096];
            for (int bytesRead; (bytesRead = bis.read(buffer)) != -1; ) {
                cos.write(buffer, 0, bytesRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new EncryptionException(e.getMessage());
        } finally {
            // cos is closed before bos because closing the cipher stream writes the final padded
            // block; closing bos first would cut that block off.
            StreamCloser.close(cos);
            StreamCloser.close(bis);
            StreamCloser.close(bos);
        }
    }

    private static SecretKeySpec getKey(String pass) {
        // For example, pass "abc" gives 3 UTF-8 bytes followed by 29 zero bytes, a 256-bit key.
        // Passphrases longer than 32 bytes are cut off at byte 32.
        byte[] password = new byte[32];
        Arrays.fill(password, (byte) 0);
        byte[] bytePass = pass.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytePass, 0, password, 0, Math.min(bytePass.length, 32));
        return new SecretKeySpec(password, "AES");
    }

    public static byte[] getRawKey(byte[] seed) {
        SecureRandom sr;
        KeyGenerator keyGen;
        try {
            sr = new SecureRandom();
            keyGen = KeyGenerator.getInstance("AES");
        } catch (Exception e) {
            MultiTypeFactory.throwRuntime(e.getMessage());
            return null;
        }
        // A null or empty seed leaves the SecureRandom without a caller-supplied seed.
        if (!(seed == null || seed.length <= 0)) {
            sr.setSeed(seed);
        }
        // The key size falls back from 256 to 192 to 128 bits when the generator rejects the
        // larger size.
        try {
            keyGen.init(256, sr);
        } catch (Exception e) {
            try {
                keyGen.init(192, sr);
            } catch (Exception e1) {
                keyGen.init(128, sr);
            }
        }
        return keyGen.generateKey().getEncoded();
    }

    public static String twAESDecrypt(String pass, String encrypted) throws EncryptionException {
        try {
            SecretKeySpec skeySpec = getKey(pass);
            // Flag 2 is Base64.NO_WRAP, the same flag twAESEncrypt uses.
            byte[] encrypted2 = Base64.decode(encrypted, 2);
            byte[] iv;
            byte[] cipheredContent;
            // Inputs shorter than 48 bytes cannot hold the IV and digest header. For example, a
            // 64-byte input with a matching digest splits into IV bytes 0 to 15, digest bytes 16
            // to 47, and one 16-byte cipher block at 48 to 63.
            if (encrypted2.length >= 48) {
                iv = Arrays.copyOfRange(encrypted2, 0, 16);
                byte[] hash = Arrays.copyOfRange(encrypted2, 16, 48);
                if (Arrays.equals(hash, Hash.sha256(iv))) {
                    cipheredContent = Arrays.copyOfRange(encrypted2, 48, encrypted2.length);
                } else {
                    iv = new byte[16];
                    Arrays.fill(iv, (byte) 0);
                    cipheredContent = encrypted2;
                }
            } else {
                iv = new byte[16];
                Arrays.fill(iv, (byte) 0);
                cipheredContent = encrypted2;
            }
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(2, skeySpec, ivParameterSpec);
            // A header with no ciphertext after it, as with a decoded length of exactly 48, ends
            // up here. The catch below logs it again and rewraps the same message.
            if (cipheredContent.length <= 0) {
                Logger.error(TAG, "EncryptionException empty data");
                throw new EncryptionException("Empty data");
            }
            byte[] decryptedVal = cipher.doFinal(cipheredContent);
            return new String(decryptedVal, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger.error(TAG, "EncryptionException twAESDecrypt %s",
                String.valueOf(e.getMessage()));
            throw new EncryptionException(e.getMessage());
        }
    }

    public static String twAESEncrypt(String pass, String unencrypted) throws EncryptionException {
        try {
            SecretKeySpec skeySpec = getKey(pass);
            byte[] bytes = unencrypted.getBytes(StandardCharsets.UTF_8);
            byte[] iv = new byte[16];
            // A fresh random IV on each call makes equal plaintexts encrypt to different outputs.
            new SecureRandom().nextBytes(iv);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(1, skeySpec, ivParameterSpec);
            byte[] encrypted = cipher.doFinal(bytes);
            byte[] hash = Hash.sha256(iv);
            if (hash != null) {
                // Layout: IV (16 bytes) | SHA-256 of IV | ciphertext
                byte[] hashedEncrypted = new byte[(hash.length + 16 + encrypted.length)];
                System.arraycopy(iv, 0, hashedEncrypted, 0, 16);
                System.arraycopy(hash, 0, hashedEncrypted, 16, hash.length);
                System.arraycopy(encrypted, 0, hashedEncrypted, hash.length + 16, encrypted.length);
                return Base64.encodeToString(hashedEncrypted, 2);
            }
            throw new Exception("Hash is null ...");
        } catch (Exception e) {
            Logger.error(TAG, "EncryptionException twAESEncrypt %s",
                String.valueOf(e.getMessage()));
            throw new EncryptionException(e.getMessage());
        }
    }
}
