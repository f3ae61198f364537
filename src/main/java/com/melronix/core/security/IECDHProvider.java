package com.melronix.core.security;

/**
 * Provides an interface to implement ECDH.
 *
 */
public interface IECDHProvider {
    /**
     * Initializes the instance with the parameters.
     *
     * @param parameters parameters in string format
     * @throws ECDHException in case there's a configuration problem with the Key pair;
     */
    void init(String parameters) throws ECDHException;

    /**
     * Generates the key pair.
     *
     * @throws ECDHException in case there's a configuration problem with the Key pair;
     */
    void generateKeys() throws ECDHException;

    /**
     * @return the string representation of the public key
     */
    String getPublicKey();

    /**
     * @param recipientPublicKey the public key that the other party provided.
     * @return the shared secret key obtained using ECDH algorithm.
     * @throws ECDHException in case there's a configuration problem with the Key pair;
     */
    String deriveKey(String recipientPublicKey) throws ECDHException;

    /**
     * Unlike EncryptionException, this is unchecked, so callers are not forced to catch it even
     * though the methods declare it.
     */
    class ECDHException extends RuntimeException {
        public ECDHException(String message) {
            super(message);
        }
    }
}
