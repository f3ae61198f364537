/*
 * Opens the writable database from the SupportSQLiteOpenHelper held in helperHolder, wraps it in a
 * connection object and runs the caller's block on it; close shuts that helper.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import kotlin.coroutines.Continuation;

public final class SqliteDriverConnectionProvider implements ResultSource {
    
    public DelegatingHolder helperHolder;
    
    @Override
    public final void close() throws IOException {
        ((SupportSQLiteOpenHelper)this.helperHolder.delegate).close();
    }
    
    @Override
    public final Object produce(final boolean isWrite, final ConnectionBlock block, final Continuation back) {
        final SupportSQLiteOpenHelper openHelper = (SupportSQLiteOpenHelper)this.helperHolder.delegate;
        openHelper.getDatabaseName();
        final SupportSQLiteDatabase writableDatabase = openHelper.getWritableDatabase();
        writableDatabase.getClass();
        final SupportDatabaseHolder delegateConnection = new SupportDatabaseHolder();
        delegateConnection.database = writableDatabase;
        final androidx.room.driver.a connection = new androidx.room.driver.a();
        connection.a = delegateConnection;
        // Orders the field stores above before the connection is handed to the block, so a block
        // running on another thread sees them already set.
        VarHandle.storeStoreFence();
        return block.invoke(connection, back);
    }
}
