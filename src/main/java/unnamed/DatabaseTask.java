/*
 * Runs one of two database reads for the input context, against the store held in holder.c, chosen
 * by classId. Mode 0 returns whether any events row exists for the context's id. Other modes build
 * a query object and return the Iterable the store gives for it.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.invoke.VarHandle;

public final class DatabaseTask implements p0d {
    public final int classId;
    public a77 holder;
    public m80 input;

    public DatabaseTask(int i) {
        this.classId = i;
    }

    @Override
    public final Object execute() {
        switch (this.classId) {
            case 0:
                a77 a77Var = this.holder;
                m80 context = this.input;
                ulb ulbVar = (ulb) a77Var.c;
                SQLiteDatabase sqLiteDatabaseA = ulbVar.a();
                // endTransaction in the finally block rolls back unless setTransactionSuccessful
                // ran first, for example when the query throws.
                sqLiteDatabaseA.beginTransaction();
                try {
                    Long lB = ulb.b(sqLiteDatabaseA, context);
                    Boolean boolValueOf = Boolean.FALSE;
                    // If no id is found for the context, the result stays false and no events
                    // query runs.
                    if (lB != null) {
                        Cursor cursorRawQuery = ulbVar.a().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{lB.toString()});
                        try {
                            // With LIMIT 1, moveToNext is true as soon as one matching row exists.
                            boolValueOf = Boolean.valueOf(cursorRawQuery.moveToNext());
                            cursorRawQuery.close();
                        } catch (Throwable th) {
                            cursorRawQuery.close();
                            throw th;
                        }
                    }
                    sqLiteDatabaseA.setTransactionSuccessful();
                    return boolValueOf;
                } finally {
                    sqLiteDatabaseA.endTransaction();
                }
            default:
                a77 a77Var2 = this.holder;
                m80 context2 = this.input;
                ulb ulbVar2 = (ulb) a77Var2.c;
                ulbVar2.getClass();
                gda query = new gda(2);
                query.b = ulbVar2;
                query.c = context2;
                // Orders the writes to query's fields before the object is handed to the store.
                VarHandle.storeStoreFence();
                return (Iterable) ulbVar2.c(query);
        }
    }
}
