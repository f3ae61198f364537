package com.melronix.persistance;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.core.data.IDatabase;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.Supplier;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import unnamed.FeatureFlags;
import unnamed.MultiTypeFactory;

/**
 * Provides access to the database. The database is secured by a master database key,
 * which is encrypted with the key found in the key store.
 */

public class DatabaseBuilder {

    private static final String TAG = "DatabaseBuilder";

    private final static String MASTER_DATABASE_KEY = "MASTER_DATABASE_KEY";

    private static final int MAX_ERROR_COUNT = 5;

    private final Context mAppContext;
    private final MasterKeyStore mMasterKeyStore;
    private IDatabase mDatabaseInstance;
    private final ObjectMapper mObjectMapper;
    private final Supplier<FeatureFlags> featureFlags;

    private final IPlatformUtils mPlatformUtils;

    /**
     * Counts failed write/read-back attempts across recursive getDatabaseKey calls; it is never
     * reset, so failures accumulate over the builder's lifetime.
     */
    private int ERROR_COUNT = 0;

    /**
     * Instantiate database builder with the {@link MasterKeyStore} used to encrypt the
     * master key
     */
    public DatabaseBuilder(Context applicationContext, IPlatformUtils platformUtils, MasterKeyStore keyStore, ObjectMapper objectMapper, Supplier<FeatureFlags> featureFlags) {
        this.mAppContext = applicationContext;
        this.mPlatformUtils = platformUtils;
        this.mMasterKeyStore = keyStore;
        this.mObjectMapper = objectMapper;
        this.featureFlags = featureFlags;
    }

    /**
     * Generate a new database key
     */
    private byte[] generateDatabaseKey() {
        // The generated char password is turned into UTF-8 bytes, and these bytes are the raw key
        // passed to SQLCipher.
        String password = new String(mPlatformUtils.generateCharPassword());
        return password.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Get or create the database key. When a newly written key cannot be read back, it calls
     * itself recursively until {@link #MAX_ERROR_COUNT} attempts have failed.
     *
     * @return database key
     */
    private byte[] getDatabaseKey() {
        File keyFile = getKeyFile(mAppContext);
        // A key is only generated when no key file exists; an existing but unreadable file is
        // never regenerated, and an empty key is returned.
        if (!keyFile.exists()) {
            byte[] databaseKey = generateDatabaseKey();
            // write the database key in the device memory
            writeDatabaseKey(keyFile, databaseKey);

            // check, if it exists
            byte[] expectedKey = readKeyFile(keyFile);

            // if the database key does not exist, for example it cannot write in keystore
            if (!Arrays.equals(databaseKey, expectedKey)) {
                // On the fifth mismatch the error is logged and thrown; earlier mismatches retry
                // by recursion. The bad key file is removed first so the retry regenerates it.
                if (++ERROR_COUNT == MAX_ERROR_COUNT) {
                    Logger.error(TAG, "Cannot create database key");
                    MultiTypeFactory.throwRuntime("Cannot create database key");
                    // Reached only if throwRuntime returns without throwing.
                    return null;
                }
                keyFile.delete();
                return getDatabaseKey();
            }
        }
        return readKeyFile(keyFile);
    }

    /**
     * File where the encrypted database key is stored
     *
     * @param applicationContext android application context
     * @return key file
     */
    private File getKeyFile(Context applicationContext) {
        return new File(applicationContext.getFilesDir(), "master_database_key");
    }

    /**
     * Read the database key from the key file and decrypt it with the master key store
     *
     * @param keyFile file to read database key
     * @return byte[] decrypted database key
     */
    private byte[] readKeyFile(File keyFile) {
        // On failure the method returns an empty array, never null, so callers see a mismatch
        // instead of an exception.
        byte[] encryptedKey;
        byte[] decryptedKey;
        try {
            Source databaseFile = Okio.source(keyFile);
            try (BufferedSource bufferedSink = Okio.buffer(databaseFile)) {
                encryptedKey = bufferedSink.readByteArray();
                decryptedKey = mMasterKeyStore.decryptRSA(MASTER_DATABASE_KEY, encryptedKey);
                // Not reached when reading or decryption throws; the enclosing try closes the
                // source on that path.
                bufferedSink.close();
                return decryptedKey;
            }
        } catch (Exception e) {
            Logger.error(TAG, "Cannot read database key");
        }
        return new byte[0];
    }

    /**
     * Write the database key inside file
     *
     * @param keyFile     file to be written with database key
     * @param databaseKey database key to be encrypted with keystore key, before its been written to
     *                    the key file
     */
    private void writeDatabaseKey(File keyFile, byte[] databaseKey) {
        try {
            Sink sink = Okio.sink(keyFile);
            try (BufferedSink bufferedSink = Okio.buffer(sink)) {
                // Encryption happens after the sink is opened, so an encryption failure can leave an
                // empty or truncated key file behind.
                byte[] encryptedKey = mMasterKeyStore.encryptRSA(MASTER_DATABASE_KEY, databaseKey);
                bufferedSink.write(encryptedKey);
                bufferedSink.close();
            }
        } catch (Exception e) {
            Logger.error(TAG, "Cannot generate database key");
        }
    }

    /**
     * Get an instance of the database or create a new one
     * @return the database
     */
    public IDatabase getDatabaseInstance() {
        if (mDatabaseInstance == null) {
            // The lock is class-wide, so all builder instances serialize database creation.
            synchronized (DatabaseBuilder.class) {
                if (mDatabaseInstance == null) {
                    byte[] MASTER_DATABASE_KEY = getDatabaseKey();
                    // The decrypted key bytes serve directly as the SQLCipher passphrase; a wrong
                    // key here means the existing database cannot be opened.
                    SupportOpenHelperFactory supportFactory = new SupportOpenHelperFactory(MASTER_DATABASE_KEY, null, false);
                    mDatabaseInstance = MelronixDatabase.getInstance(mAppContext, false, supportFactory, mObjectMapper, mPlatformUtils.getPlatformStrings());
                }
            }
        }
        return mDatabaseInstance;
    }

}
