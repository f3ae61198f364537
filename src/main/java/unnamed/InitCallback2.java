/*
 * Handles the result of app initialization for one of four callers chosen by taskId:
 * LoadingActivity (0), IncomingCallWorker (1), MarkAsReadReceiver (2) and, for any other id,
 * StopLiveLocationServiceBroadcastReceiver. Every failure path logs an error, and ids 0 and 1 also
 * hand a new task to the UI or main thread. Every success path carries on that caller's work using
 * the objects held in target and argument.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.calls.IncomingCallWorker;
import com.melronix.messenger.livelocation.StopLiveLocationServiceBroadcastReceiver;
import com.melronix.messenger.notification.MarkAsReadReceiver;
import com.melronix.messenger.splash_screen.LoadingActivity;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class InitCallback2 implements InitializationListener {
    /**
     * Per taskId, target and argument must be: for 0, a Bundle and a LoadingActivity; for 1, an
     * IncomingCallWorker and a CallbackToFutureAdapter.Completer; for 2, a MarkAsReadReceiver and
     * a String; otherwise, a StopLiveLocationServiceBroadcastReceiver and a Context. A mismatch
     * fails at the cast.
     */
    public Object target;
    public Object argument;
    public final int taskId;

    public InitCallback2(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void onInitFailed() {
        switch (taskId) {
            case 0: {

                LoadingActivity activity;

                boolean accessCodeHandled = BaseActivity.accessCodeHandled;

                String persistentData = "App initialization failed";

                Logger.error("a", persistentData);

                activity = (LoadingActivity) argument;

                ErrorTask errorTask = new ErrorTask(17);

                errorTask.callback = this;

                // Keeps the writes to the new task's fields from being reordered after the
                // hand-off to another thread, so the receiving thread sees them set; the same
                // fence comes before each hand-off below.
                VarHandle.storeStoreFence();

                activity.runOnUiThread(errorTask);

                return;
            }

            case 1: {

                IncomingCallWorker callWorker;

                IncomingCallWorker incomingCallWorker;

                CallbackToFutureAdapter.Completer bVar;

                callWorker = (IncomingCallWorker) target;

                // Both outcomes clear the worker's notification before scheduling the result task.
                callWorker.notification = null;

                IncomingCallWorker.Companion.getClass();

                String s = "Application initialization failed";

                Logger.error(IncomingCallWorker.Companion.getTAG(), s);

                incomingCallWorker = (IncomingCallWorker) target;

                bVar = (CallbackToFutureAdapter.Completer) argument;

                // The failure and success paths differ only in the id given to WorkerResultTask: 1
                // here and 0 on success. Both pass the same worker and completer and run the task
                // through runOnMainThread.
                WorkerResultTask notificationTask = new WorkerResultTask(1);

                notificationTask.worker = incomingCallWorker;

                notificationTask.completer = bVar;

                VarHandle.storeStoreFence();

                IncomingCallWorker.Companion.runOnMainThread(incomingCallWorker, notificationTask);

                return;
            }

            case 2: {

                MarkAsReadReceiver.Companion.getClass();

                String message = "Error initializing the App";

                Logger.error("com.melronix.messenger.notification.MarkAsReadReceiver", message);

                return;
            }

            default: {
                StopLiveLocationServiceBroadcastReceiver.Companion instance;

                instance = StopLiveLocationServiceBroadcastReceiver.Companion;
                String message = "StopLiveLocationServiceBroadcastReceiver";

                Logger.error(message, "App init error ...");

                return;
            }
        }
    }

    @Override
    public final void onInitSucceeded() {
        switch (taskId) {
            case 0: {

                Bundle bundle = (Bundle) target;

                LoadingActivity activity = (LoadingActivity) argument;

                // Progress moves to 20 here, and to 30 only when a migration is scheduled on the
                // disk IO executor.
                activity.setLoadingProgress(20);

                // The migration check runs again below, after the dispatcher is built; if it has
                // turned false by then, proceed runs at once on this thread instead of scheduling
                // the upgrade.
                if (UpgradeSettings.isMigrationNeeded()) {

                    String message = activity.getString(R.string.migration_message);
                    message.getClass();
                    ActivityLoadingBinding holder = activity.binding;

                    // The binding can be null; then the migration message is not shown, but the
                    // rest of the branch still runs.
                    if (holder != null) {

                        holder.loadingMessage.setText(message);
                    }

                    ProxyDispatcher dispatcher = new ProxyDispatcher(11);

                    // The dispatcher carries the saved Bundle and this callback, and is either run
                    // directly through proceed or handed to UpgradeProgress.
                    dispatcher.savedState = bundle;

                    dispatcher.owner = this;

                    VarHandle.storeStoreFence();

                    if (!UpgradeSettings.isMigrationNeeded()) {
                        dispatcher.proceed();

                        return;
                    }

                    activity.setLoadingProgress(30);

                    Executor executor = UpgradeSettings.executors.diskIO();

                    UpgradeProgress upgradeProgress = new UpgradeProgress();

                    upgradeProgress.task = dispatcher;

                    // UpgradeProgress starts from 30, matching the progress just set on the
                    // activity.
                    upgradeProgress.progress = 30;

                    VarHandle.storeStoreFence();
                    executor.execute(upgradeProgress);

                } else {

                    // Without a migration, the activity is registered as a listener on the
                    // RestrictionsMonitor instance before setUpSession runs with the saved Bundle.
                    activity.activityTracker = RestrictionsMonitor.getInstance(activity);

                    activity.activityTracker.listeners.add(activity);

                    activity.setUpSession(bundle);
                }

                return;
            }

            case 1: {
                IncomingCallWorker callWorker;

                IncomingCallWorker incomingCallWorker;

                CallbackToFutureAdapter.Completer bVar;

                callWorker = (IncomingCallWorker) target;

                callWorker.notification = null;

                incomingCallWorker = (IncomingCallWorker) target;

                bVar = (CallbackToFutureAdapter.Completer) argument;

                WorkerResultTask notificationTask = new WorkerResultTask(0);

                notificationTask.worker = incomingCallWorker;

                notificationTask.completer = bVar;

                VarHandle.storeStoreFence();

                IncomingCallWorker.Companion.runOnMainThread(incomingCallWorker, notificationTask);

                return;
            }

            case 2: {

                MarkAsReadReceiver receiver = (MarkAsReadReceiver) target;

                String message1 = (String) argument;

                MarkAsReadReceiver.Companion companion = MarkAsReadReceiver.Companion;

                // The String held in argument is the only input passed to markChatAsReadIfNeeded.
                receiver.markChatAsReadIfNeeded(message1);

                return;
            }

            default: {
                StopLiveLocationServiceBroadcastReceiver liveLocationServiceBroadcastReceiver;

                Context context;
                StopLiveLocationServiceBroadcastReceiver.Companion instance;

                liveLocationServiceBroadcastReceiver = (StopLiveLocationServiceBroadcastReceiver) target;

                context = (Context) argument;

                instance = StopLiveLocationServiceBroadcastReceiver.Companion;
                // The Context held in argument is passed to stopSharing; the matching failure path
                // only logs.
                liveLocationServiceBroadcastReceiver.stopSharing(context);

                return;
            }
        }
    }
}
