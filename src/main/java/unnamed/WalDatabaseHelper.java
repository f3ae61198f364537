/*
 * Open helper that defers creating the underlying database helper through a lazy delegate. Getting
 * a readable or writable database forces the delegate to be created. close and
 * setWriteAheadLoggingEnabled act on it only if it already exists.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.Lazy;

public final class WalDatabaseHelper implements SupportSQLiteOpenHelper {
    public static final HelperCompanion Companion = new HelperCompanion();
    public Lazy delegate;
    public String databaseName;
    public Context context;
    public OpenCallback callback;
    public boolean writeAheadLoggingEnabled;
    public boolean isInitialized;
    public boolean isClosed;

    @Override
    public final void close() {
        Lazy delegate = this.delegate;
        // Closing before first use does nothing, so no delegate is created just to be closed.
        if (delegate.isInitialized()) {
            ((androidx.sqlite.db.framework.a) delegate.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        return ((androidx.sqlite.db.framework.a) this.delegate.getValue()).a(false);
    }

    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        return ((androidx.sqlite.db.framework.a) this.delegate.getValue()).a(true);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        Lazy delegate = this.delegate;
        if (delegate.isInitialized()) {
            ((androidx.sqlite.db.framework.a) delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // The flag is stored even when the delegate has not been created yet.
        this.writeAheadLoggingEnabled = enabled;
    }
}
