/*
 * Checked exception with a message, declared by the platform encryption methods.
 */
package com.melronix.core.security;

public class EncryptionException extends Exception {
    public EncryptionException(String message) {
        super(message);
    }
}
