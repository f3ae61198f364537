/*
 * Exposes the SupportSQLiteOpenHelper only when delegate is a SqliteDriverConnectionProvider, and
 * otherwise returns null.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

public final class SupportDatabaseHolder extends DatabaseBase {
    public List migrations;
    public ResultSource delegate;
    public SupportSQLiteDatabase database;
    public SqliteHelper sqliteHelper;
    public DatabaseScope scope;

    public final SupportSQLiteOpenHelper getOpenHelper() {
        SqliteDriverConnectionProvider sqliteDriverConnectionProvider = null;
        // A null delegate fails this instanceof check, so it also leads to the null result.
        if (this.delegate instanceof SqliteDriverConnectionProvider) {
            sqliteDriverConnectionProvider = (SqliteDriverConnectionProvider) this.delegate;
        }
        if (sqliteDriverConnectionProvider != null) {
            // The helper is read from helperHolder and cast, so helperHolder must be non-null at
            // this point.
            return (SupportSQLiteOpenHelper) sqliteDriverConnectionProvider.helperHolder.helper;
        }
        return null;
    }
}
