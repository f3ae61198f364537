/*
 * Each open-helper event builds a fresh DatabaseConnection around the given database before
 * handing it to the ConnectionManager, so no wrapper is shared between calls.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Forwards open-helper events to the connection manager, wrapping the database
 * in a connection. Downgrades are migrated the same way as upgrades.
 */
public final class DatabaseMigrationCallback
        extends OpenHelperCallback {

    public final ConnectionManager callback;

    public DatabaseMigrationCallback(ConnectionManager callback, int i) {
        // The int is passed to the superclass unchanged and is not stored here.
        super(i);
        this.callback = callback;
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        DatabaseConnection connection = new DatabaseConnection();
        connection.db = db;
        this.callback.onCreate(connection);
    }

    @Override
    public final void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        this.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        DatabaseConnection connection = new DatabaseConnection();
        connection.db = db;
        ConnectionManager callback = this.callback;
        callback.onOpen(connection);
        // The manager's onOpen runs before supportDatabase is assigned, so during that call the
        // field still holds its earlier value.
        callback.supportDatabase = db;
    }

    @Override
    public final void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        DatabaseConnection connection = new DatabaseConnection();
        connection.db = db;
        // The migration receives both versions unchanged, so during a downgrade oldVersion is
        // greater than newVersion.
        this.callback.onMigrate(connection, oldVersion, newVersion);
    }
}
