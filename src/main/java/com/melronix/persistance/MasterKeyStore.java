package com.melronix.persistance;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.melronix.core.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.Enumeration;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

/**
 * Used for asymmetric encryption
 */
public class MasterKeyStore {

    /**
     * Exception which is thrown when a key store operation fails.
     */
    public static class MasterKeyStoreException extends RuntimeException {
        public MasterKeyStoreException(String message) {
            super(message);
        }
    }

    private static final String TAG = "MasterKeyStore";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    /**
     * Used for both encryption and decryption; it must match the ECB block mode and PKCS1 padding
     * the key pair is generated with, or cipher init fails.
     */
    private static final String RSA_KEY_ALGORITHM = "RSA/ECB/PKCS1Padding";

    /**
     * Generate new Private/Public RSA key or do nothing if the key already exists
     *
     * @param alias alias of the key
     */
    private void generateRSAKeyIfNecessary(String alias) {
        try {
            KeyStore keyStore = getKeystore();
            // Keys are created lazily and never replaced; deleting the alias through clearAllKeys
            // makes previously encrypted data undecryptable.
            if (!keyStore.containsAlias(alias)) {
                Logger.trace(TAG, "No key alias found ...");
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The certificate validity spans 100 years from now, so the self-signed
                // certificate does not expire during normal use.
                end.add(Calendar.YEAR, 100);
                KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                // The key is limited to encrypt/decrypt purposes; the keystore rejects other uses
                // such as signing.
                kpg.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setCertificateSubject(new X500Principal("CN=" + alias))
                        .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .setCertificateSerialNumber(BigInteger.valueOf(1337L))
                        .setCertificateNotBefore(start.getTime())
                        .setCertificateNotAfter(end.getTime())
                        .build());
                kpg.generateKeyPair();
            } else {
                Logger.trace(TAG, "Found key alias ...");
            }

        } catch (Exception e) {
            Logger.error(TAG, "Get key exception: %s", String.valueOf(e.getMessage()));
            // Every failure is rethrown as the unchecked MasterKeyStoreException, carrying only
            // the original message.
            throw new MasterKeyStoreException(e.getMessage());
        }
    }

    /**
     * Get asymmetric keystore, which contains master keys
     * @return keystore
     */
    private KeyStore getKeystore()
            throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        // AndroidKeyStore needs load(null) before any use; it takes no stream or password.
        keyStore.load(null);
        return keyStore;
    }

    /**
     * Read private key associated with alias
     * @param alias alias name of the key
     * @return private key
     */
    private PrivateKey getPrivateKey(String alias) {
        try {
            // generate new key if not found
            generateRSAKeyIfNecessary(alias);

            // read existing keystore
            KeyStore keyStore = getKeystore();

            // return the private key
            return (PrivateKey) keyStore.getKey(alias, null);
        } catch (Exception e) {
            Logger.error(TAG, "Get private key exception: %s", String.valueOf(e.getMessage()));
            throw new MasterKeyStoreException(e.getMessage());
        }
    }

    /**
     * Read public key associated with alias
     * @param alias alias name of the key
     * @return public key
     */
    private PublicKey getPublicKey(String alias) {
        try {
            // generate new key if not found
            generateRSAKeyIfNecessary(alias);

            // read existing keystore
            KeyStore keyStore = getKeystore();

            // return the public key
            return keyStore.getCertificate(alias).getPublicKey();
        } catch (Exception e) {
            Logger.error(TAG, "Get public key exception: %s", String.valueOf(e.getMessage()));
            throw new MasterKeyStoreException(e.getMessage());
        }
    }

    /**
     * Clear all asymmetric keys
     */
    public void clearAllKeys() {
        try {
            KeyStore keyStore = getKeystore();

            Enumeration<String> aliases = keyStore.aliases();
            // This removes every alias in the app's AndroidKeyStore, not just the master database
            // key.
            while (aliases.hasMoreElements())
                keyStore.deleteEntry(aliases.nextElement());
        } catch (Exception e) {
            Logger.error(TAG, "Clear all keys exception: %s", String.valueOf(e.getMessage()));
            throw new MasterKeyStoreException(e.getMessage());
        }
    }

    /**
     * Decrypts data using the alias key. Keys are created when they are missing.
     *
     * @param alias alias of the key
     * @param data  input for decrypting
     * @return decrypted data
     */
    public byte[] decryptRSA(String alias, byte[] data) {
        try {
            PrivateKey privateKey = getPrivateKey(alias);
            Cipher cipher = Cipher.getInstance(RSA_KEY_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // RSA processes one block, so the whole input is buffered and processed when the
            // stream closes; the result is only complete after close.
            CipherOutputStream cipherOutputStream = new CipherOutputStream(output, cipher);
            cipherOutputStream.write(data);
            cipherOutputStream.close();
            return output.toByteArray();
        } catch (Exception e) {
            Logger.error(TAG, "Decrypt RSA exception: %s", String.valueOf(e.getMessage()));
            throw new MasterKeyStoreException(e.getMessage());
        }
    }

    /**
     * Encrypts data using the alias key. Keys are created when they are missing.
     *
     * @param alias alias of the key
     * @param data  input for encrypting
     * @return encrypted data
     */
    public byte[] encryptRSA(String alias, byte[] data) {
        try {
            PublicKey publicKey = getPublicKey(alias);

            Cipher cipher = Cipher.getInstance(RSA_KEY_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(output, cipher);
            // With PKCS1 padding, input longer than the key size minus 11 bytes fails on close and
            // surfaces as MasterKeyStoreException.
            cipherOutputStream.write(data);
            cipherOutputStream.close();
            return output.toByteArray();
        } catch (Exception e) {
            Logger.error(TAG, "Encrypt RSA exception: %s", String.valueOf(e.getMessage()));
            throw new MasterKeyStoreException(e.getMessage());
        }
    }

}
