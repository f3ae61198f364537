package com.melronix.persistance;

/**
 * Build settings of the persistence module (the values a Gradle build would generate).
 */
public final class BuildConfig {
    /**
     * The database is opened through SQLCipher with the key kept by DatabaseBuilder.
     */
    public static final boolean ENCRYPT_DB = true;

    private BuildConfig() {
    }
}
