// Library-internal cases moved out of unnamed.TaskInvoker: copies of WorkManager (EnqueueRunnable, ForceStopRunnable) internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import androidx.room.RoomDatabase;
import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;
import com.melronix.backend.stores.UserCloudStore;
import com.melronix.backend.stores.VoipCloudStore;
import com.melronix.core.repository.cache.ChatSharedRepository;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class TaskInvokerCases {
   /**
    * Cast per label: an EnqueuedContinuation for label 4, a WorkManagerHolder for label 5.
    */
   Object target;
   /**
    * Left at 1 when the cycle scan of label 4 meets an id that is also a prerequisite, and reset
    * to 0 when the scan runs out of ids; the field keeps that value after invoke returns.
    */
   int cycleFlag;
   /**
    * Returned by labels 4 and 5 when they reach their end.
    */
   Object unit2;
   /**
    * Any label other than 4 or 5 falls through the switch and yields null.
    */
   Object invoke(int label) {
      switch (label) {
            case 4:
                final EnqueuedContinuation continuation = (EnqueuedContinuation) target;
                String tag = ContinuationEnqueuer.TAG;
                final WorkManagerHolder workManagerHolder = continuation.workManager;
                final WorkDatabase workDatabase = workManagerHolder.workDatabase;
                final HashSet unanchored = new HashSet<>();
                // The scan works on a copy of continuation.ids, so the removeAll below empties
                // only this set and leaves the continuation's ids untouched.
                unanchored.addAll(continuation.ids);
                final HashSet prerequisites = EnqueuedContinuation.prerequisitesFor(continuation);
                final Iterator iterator = unanchored.iterator();

                // a cycle exists when one of the continuation's own ids is also one of its prerequisites
                cycleFlag = 1;
                // Each pass first checks for another id, then the while condition pulls the next
                // one; ids {a, b} with prerequisites {c} run out and reach the break with the flag
                // at 0, while prerequisites {b} stop the loop at b with the flag still 1. An empty
                // id set breaks on the first pass.
                do {
                    if (!iterator.hasNext()) {
                        unanchored.removeAll(continuation.ids);
                        cycleFlag = 0;
                        break;
                    }
                } while (!prerequisites.contains((String) iterator.next()));

                if (cycleFlag != 0) {
                    StateChecks.fail("WorkContinuation has cycles (", continuation, ")");
                    // If fail returns instead of throwing, this case ends with null rather than
                    // unit2.
                    return null;
                } else {
                    WorkConfiguration configuration = workManagerHolder.configuration;
                    // The limit check and processContinuation share one transaction;
                    // setTransactionSuccessful is reached only if neither throws, and
                    // endTransaction in the finally block ends the transaction either way, so a
                    // throw leaves it unmarked and skips the scheduling below.
                    workDatabase.beginTransaction();

                    boolean needsScheduling;

                    try {
                        EnqueueChecks.checkWorkerLimits(workDatabase, configuration, continuation);
                        needsScheduling = ContinuationEnqueuer.processContinuation(continuation);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }

                    // Scheduling runs only after endTransaction, outside the transaction, and only
                    // when processContinuation returned true.
                    if (needsScheduling) {
                        ChatMembersSync.schedule(configuration, workDatabase, workManagerHolder.schedulers);
                    }
                }

                return unit2;

            case 5:
                final WorkManagerHolder workManagerHolder2 = (WorkManagerHolder) target;
                WorkDatabase database = workManagerHolder2.workDatabase;
                Context context = workManagerHolder2.context;
                String tag2 = PendingJobs.TAG;
                // Jobs are cancelled through JobSchedulerProvider first, then each job the system
                // JobScheduler still reports is cancelled by id; a null or empty list skips the
                // loop.
                JobSchedulerProvider.get(context).cancelAll();
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList jobInfoList = PendingJobs.getPendingJobs(context, jobScheduler);
                if (jobInfoList != null && !jobInfoList.isEmpty()) {
                    for (JobInfo info : (ArrayList<JobInfo>) jobInfoList) {
                        PendingJobs.cancelJobById(jobScheduler, info.getId());
                    }
                }

                // The block runs through DBUtil.performBlocking as a writable, transactional call
                // on the Room database behind workDatabase.
                RoomDatabase roomDatabase = database.f().a_3;
                DaoQueryBlock queryBlock = new DaoQueryBlock(2);
                // Orders the writes made while building queryBlock before the block is handed to
                // Room.
                VarHandle.storeStoreFence();

                ((Number) androidx.room.util.DBUtil.performBlocking(roomDatabase, false, true, queryBlock)).intValue();
                // Once jobs are cancelled and the query has run, work is scheduled again with the
                // holder's configuration and schedulers.
                ChatMembersSync.schedule(workManagerHolder2.configuration, database, workManagerHolder2.schedulers);
                return unit2;

      }
      return null;
   }
}
