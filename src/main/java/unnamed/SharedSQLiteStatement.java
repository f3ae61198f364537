package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.invoke.VarHandle;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;

/**
 * A helper class to acquire a SupportSQLiteStatement shared between
 * different threads.
 * <p>
 * Uses a lazy delegate for the shared statement —
 * the statement is only compiled when first needed.
 */
public abstract class SharedSQLiteStatement {

    private final RoomDatabase database;

    /**
     * True while the shared statement is handed out; guards it against two concurrent users.
     */
    private final AtomicBoolean lock;

    private final Lazy stmtDelegate;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = Objects.requireNonNull(database, "database");
        this.lock = new AtomicBoolean(false);
        ActionDispatcher2 dispatcher2 = new ActionDispatcher2(16);
        dispatcher2.target = this;
        // Publishes the target field before the lazy delegate can be read from another thread.
        VarHandle.storeStoreFence();
        // The shared statement is compiled only on its first acquire.
        Lazy lazy = kotlin.LazyKt.lazy(dispatcher2);
        this.stmtDelegate = lazy;
    }

    /**
     * Returns the SQL query that the statement is compiled from.
     */
    public abstract String createQuery();

    /**
     * Compiles a new statement, used when the shared one is already in use.
     */
    public final SupportSQLiteStatement createNewStatement() {
        String query = this.createQuery();
        return this.database.compileStatement(query);
    }

    public void assertNotMainThread() {
        database.assertNotMainThread();
    }

    /**
     * Acquire the shared statement if it is free, otherwise a new one.
     *
     * @return SQLiteStatement
     */
    public SupportSQLiteStatement acquire() {
        this.assertNotMainThread();
        // Only one caller at a time wins the shared statement; others get a freshly compiled one.
        final boolean available = this.lock.compareAndSet(false, true);
        if (available) {
            return (SupportSQLiteStatement) this.stmtDelegate.getValue();
        }
        return this.createNewStatement();
    }

    /**
     * Release the statement
     *
     * @param statement Statement to be released, might be different
     */
    public void release(SupportSQLiteStatement statement) {
        Objects.requireNonNull(statement, "statement");
        // Only releasing the shared instance frees the lock; extra statements leave it untouched.
        if (statement == (SupportSQLiteStatement) this.stmtDelegate.getValue()) {
            this.lock.set(false);
        }
    }
}
