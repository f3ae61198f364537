package com.melronix.core.utils;

import com.melronix.core.Dictionary;
import com.melronix.core.entities.PersistenceDictionary;
import com.melronix.core.security.EncryptionException;

import java.io.File;

/**
 * The interface platform specific utils need to implement
 */
public interface IPlatformUtils {

    /**
     * @param key   the key for the decryption
     * @param value the string value to be decrypted
     * @return the decrypted value
     * @throws EncryptionException if something wrong has happend during decryption
     */
    String AESDecrypt(String key, String value) throws EncryptionException;

    /**
     * @param key   the key for the encryption
     * @param value the string value to be encrypted
     * @return the encrypted value
     * @throws EncryptionException if something wrong has happend during encryption
     */
    String AESEncrypt(String key, String value) throws EncryptionException;

    /**
     * There are two overloads: one encodes a file's contents and the other encodes a string value.
     */
    String base64Encode(File file);

    String base64Encode(String value);

    PersistenceDictionary convertDictToPersistenceDict(Dictionary d);

    /**
     * Creates a platform-specific device ID
     *
     * @return
     */
    String createDeviceId();

    /**
     * Creates a thumbnail picture with smaller size to represent the given image
     *
     * @param srcFile       location for the source image
     * @param thumbnailFile location for the destination image
     */
    void createPhotoThumbnail(File srcFile, File thumbnailFile);

    /**
     * Generate an UUID
     *
     * @return generated string
     */
    String createUUID();

    /**
     * Creates a platform-specific worker
     *
     * @param task
     * @return
     */
    BackgroundWorker createWorkerForTask(BackgroundWorker.Task task);

    /**
     * @param sourceFile file to be decrypted
     * @param destFile   location to save the decrypted file
     * @param key        the key for the decryption
     * @throws EncryptionException if something wrong has happend during decryption
     */
    void decryptFile(File sourceFile, File destFile, String key) throws EncryptionException;

    /**
     * @param sourceFile file to be encrypted
     * @param destFile   location to save the encrypted file
     * @param key        the key for the encryption
     * @throws EncryptionException if something wrong has happend during encryption
     */
    void encryptFile(File sourceFile, File destFile, String key) throws EncryptionException;

    /**
     * @return key string to be used for AES encryption
     */
    String genAESKey();

    /**
     * @return random password string to be used for encryption
     */
    char[] generateCharPassword();

    /**
     * @return random password byte array to be used for encryption
     */
    byte[] generatePassword();

    /**
     * Gets the app ID
     *
     * @return
     */
    String getAppID();

    /**
     * Gets the folder from which asset files can be retrieved
     *
     * @return
     */
    File getAssetsDirectory();

    long getFileLength(File file);

    /**
     * Gets the platform ID
     *
     * @return
     */
    String getPlatformID();

    /**
     * Gets the platform strings
     *
     * @return
     */
    IPlatformStrings getPlatformStrings();

    /**
     * HTTP User Agent to be used for requests
     *
     * @return
     */
    String getUserAgent();

    /**
     * Tries to match the HTTP value with the platform-specific implementation
     *
     * @param url to be checked
     * @return true if this is a valid formated URL, false otherwise
     */
    boolean isHttpValidUrl(String url);

    /**
     * Checks if the given email has a valid format
     *
     * @param email
     * @return
     */
    boolean isValidEmail(String email);

    /**
     * Posts the given runnable on the UI / main thread after delay
     */
    void postDelayed(Runnable r, int delay);

    /**
     * Posts the given runnable on the UI / main thread
     *
     * @param r
     */
    void postOnMainThread(Runnable r);

    /**
     * @param value to be hashed
     * @return the SHA-256 hash of the value
     */
    String sha256(String value);
}
