package com.melronix.twandroid;

import java.security.SecureRandom;

/**
 * Makes random passwords, such as the local database key.
 */
class PasswordUtils {
    private static final String CHARACTERS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int PASSWORD_LENGTH = 32;

    /**
     * Returns PASSWORD_LENGTH characters drawn from CHARACTERS with a SecureRandom.
     */
    public static char[] getPassword() {
        SecureRandom random = new SecureRandom();
        char[] password = new char[PASSWORD_LENGTH];
        for (int i = 0; i < password.length; i++) {
            password[i] = CHARACTERS.charAt(random.nextInt(CHARACTERS.length()));
        }
        return password;
    }
}
