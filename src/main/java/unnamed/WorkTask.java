/*
 * Runs one of two work-database maintenance steps for a tag, then syncs chat members using the
 * holder's context, database and tracker. Type 0 runs a TransactionTask inside a database
 * transaction; any other type calls WorkTagCleaner.clean directly. request and tag must be set
 * before invoke.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkTask implements Function0 {
    public final int type;
    public WorkManagerHolder request;
    public String tag;

    public WorkTask(final int n) {
        type = n;
    }

    @Override
    public final Object invoke() {
        final int type = this.type;
        final Unit unit = Unit.INSTANCE;
        switch (type) {
            default: {
                final WorkManagerHolder request = this.request;
                final String tag = this.tag;
                WorkTagCleaner.clean(request, tag);
                ChatMembersSync.sync(request.context, request.database, request.tracker);
                return unit;
            }
            case 0: {
                final WorkManagerHolder request2 = this.request;
                final String tag2 = this.tag;
                final WorkDatabase database = request2.database;
                database.getClass();
                final TransactionTask transactionTask = new TransactionTask(1);
                transactionTask.database = database;
                transactionTask.tag = tag2;
                transactionTask.holder = request2;
                // Orders the task's field stores before the task is handed to runInTransaction.
                VarHandle.storeStoreFence();
                database.runInTransaction(transactionTask);
                // The sync runs only after the transaction call returns, so it happens outside the
                // transaction.
                ChatMembersSync.sync(request2.context, database, request2.tracker);
                return unit;
            }
        }
    }
}
