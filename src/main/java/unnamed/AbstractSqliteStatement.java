/*
 * Base for statements tied to one SupportSQLiteDatabase and one SQL string; subclasses call
 * checkNotClosed before each use, and it fails through SqliteErrors.raise once closed is true.
 * Companion is one shared SqliteCompanion instance.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AbstractSqliteStatement implements SqliteStatement {
    public final SupportSQLiteDatabase database;
    public final String sql;
    public boolean closed;

    public AbstractSqliteStatement(SupportSQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            // 21 is SQLite's misuse error code; the helper always throws
            SqliteErrors.raise(21, "statement is closed");
            throw null;
        }
    }
    public static final SqliteCompanion Companion = new SqliteCompanion();

}
