/*
 * Runs a contact search for a call dialog in two hops. A mode 0 task copies its query, fragment
 * and callback into a mode 1 task and hands it to the disk I/O executor. A mode 1 task filters the
 * chat's subscribers, other than the current user, once for each part of the query. It then posts
 * the query, callback and combined matches to the main-thread executor. The three public fields
 * must be set before run is called.
 */
package unnamed;

import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.text.StringsKt;

public final class ContactSearchTask implements Runnable {
    public CallDialogFragment context;
    public String query;
    public PlaceOwner callback;
    /**
     * 0 forwards the work to the disk executor; any other value runs the search on the current
     * thread.
     */
    public final int mode;

    public ContactSearchTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
            {
                CallDialogFragment fragment = this.context;
                String query = this.query;
                PlaceOwner callback = this.callback;
                Executor diskIO = fragment.appExecutors.diskIO();
                ContactSearchTask contactSearchTask = new ContactSearchTask(1);
                contactSearchTask.query = query;
                contactSearchTask.context = fragment;
                contactSearchTask.callback = callback;
                // The store-store fence orders the field writes above before the hand-off, so the
                // executor's thread sees them set.
                VarHandle.storeStoreFence();
                diskIO.execute(contactSearchTask);
                return;
            }
            default:
            {
                String query = this.query;
                CallDialogFragment fragment = this.context;
                PlaceOwner callback = this.callback;
                ArrayList results = new ArrayList();
                // The query is split on spaces and hyphens, case-sensitive and with no limit, so
                // "Ann-Lee Ray" gives Ann, Lee and Ray; matches for each part are appended without
                // removing duplicates.
                for (String part : StringsKt.split(query, new String[]{" ", "-"}, false, 0)) {
                    results.addAll(ContactSearch.filterContacts(part, ContactConversionsKt.toUserContacts(fragment.chat.getAllSubscribersExcept(Melronix.getThisUser()))));
                }
                Executor mainThread = fragment.appExecutors.mainThread();
                // Dispatch task kind 14 carries the fragment, query, callback and result list to
                // the main thread.
                DispatchTask task = new DispatchTask(14);
                task.first = fragment;
                task.third = query;
                task.second = callback;
                task.fourth = results;
                VarHandle.storeStoreFence();
                mainThread.execute(task);
                return;
            }
        }
    }
}
