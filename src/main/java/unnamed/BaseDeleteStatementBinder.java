/*
 * Runs a shared, reusable delete or update statement for one entity or for a batch. Each call
 * acquires the statement, lets the subclass bind an entity's values, executes it and releases it
 * in finally, even if binding or execution throws. The batch forms rebind one acquired statement
 * for each entity and return the summed count of affected rows.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;

public abstract class BaseDeleteStatementBinder extends SharedSQLiteStatement {
    /**
     * Must set every parameter for the given entity, because in a batch the same statement is
     * rebound for each entity.
     */
    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    public final int handle(final Object entity) {
        SupportSQLiteStatement acquire = acquire();
        try {
            bind(acquire, entity);
            return acquire.executeUpdateDelete();
        } finally {
            release(acquire);
        }
    }

    public final int handleMultiple(Iterable<Object> entities) {
        SupportSQLiteStatement acquire = acquire();
        try {
            Iterator iterator = entities.iterator();
            int total = 0;
            while (iterator.hasNext()) {
                bind(acquire, iterator.next());
                // For three entities that affect 1, 0 and 1 rows the result is 2; an empty input
                // returns 0.
                total += acquire.executeUpdateDelete();
            }
            return total;
        } finally {
            release(acquire);
        }
    }

    public BaseDeleteStatementBinder(RoomDatabase database) {
        super(database);
    }

    public final int handleMultiple(Object[] entities) {
        SupportSQLiteStatement acquire = acquire();
        try {
            int length = entities.length;
            int total = 0;
            for (int i = 0; i < length; i++) {
                bind(acquire, entities[i]);
                total += acquire.executeUpdateDelete();
            }
            return total;
        } finally {
            release(acquire);
        }
    }
}
