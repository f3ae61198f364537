package com.melronix.testing;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow of SQLCipher's open-helper factory: SQLCipher's native library is built for Android devices
 * and can't load on the JVM that runs the tests, so the database opens through the framework's SQLite (Robolectric's
 * native SQLite) instead, unencrypted. Test use only; needs instrumentedPackages "net.zetetic.database.sqlcipher".
 */
@Implements(value = SupportOpenHelperFactory.class, isInAndroidSdk = false)
public class PlainDatabaseFactory {

    @Implementation
    protected SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
