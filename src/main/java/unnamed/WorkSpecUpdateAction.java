/*
 * One database action with two variants chosen by caseIndex. Variant 0 sets schedule_requested_at
 * and any other value sets last_enqueue_time, in both cases for the workspec row with id
 * workSpecId. The timestamp and workSpecId fields must be set before invoke, and each variant
 * prepares, binds, runs and closes its own statement.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecUpdateAction implements Function1 {
    public final int caseIndex;
    public long timestamp;
    public String workSpecId;

    @Override
    public final Object invoke(Object db) {
        try {
            // Only 0 selects the first variant. Any other index, negative ones included, falls to
            // the last_enqueue_time update.
            switch (this.caseIndex) {
                case 0:
                    EmojiMatch dbCast0 = (EmojiMatch) db;
                    dbCast0.getClass();
                    SqliteStatement statement0 = dbCast0.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    try {
                        // Parameters are bound by position: 1 is the timestamp and 2 is the row
                        // id, matching the two placeholders in the SQL.
                        statement0.bindLong(1, timestamp);
                        statement0.bindString(2, workSpecId);
                        statement0.step();
                        // Returns the number of rows the update changed, which is 0 when no
                        // workspec has that id.
                        return MultiPhotoGallery.getChangedRowCount(dbCast0);
                    } finally {
                        // The finally block closes the statement whether step succeeds or throws.
                        statement0.close();
                    }
                default:
                    EmojiMatch dbCast1 = (EmojiMatch) db;
                    dbCast1.getClass();
                    SqliteStatement statement1 = dbCast1.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement1.bindLong(1, timestamp);
                        statement1.bindString(2, workSpecId);
                        statement1.step();
                        // This variant returns Unit instead of a row count, so callers can't tell
                        // whether a row matched.
                        return Unit.INSTANCE;
                    } finally {
                        statement1.close();
                    }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, is rethrown as it is without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original throwable
        // propagates unchanged even when it is a checked exception.
        throw (T) thrown;
    }

    /**
     * The index fixes the variant for the object's lifetime, since caseIndex is final.
     */
    public WorkSpecUpdateAction(int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
