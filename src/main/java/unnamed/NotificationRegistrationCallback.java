/*
 * Receives the backend's result for notification registration. It logs the result on the calling
 * thread, then hands the follow-up work to notificationHandler as a task run on the main-thread
 * executor. On failure, the failure reason travels with the task; on success, only the handler
 * does. appExecutors and notificationHandler must both be set before either callback fires, or a
 * NullPointerException follows.
 */
package unnamed;

import com.melronix.core.IAppExecutors;
import com.melronix.core.backend.IBackend;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.Application;

import java.lang.invoke.VarHandle;
import java.util.HashSet;
import java.util.concurrent.Executor;

public final class NotificationRegistrationCallback implements IBackend.INotificationsRegisterCallback {
    public IAppExecutors appExecutors;
    public NotificationHandler notificationHandler;

    @Override
    public final void registrationDidFail(IBackend.RegisterForNotificationFailureReason registerForNotificationFailureReason) {
        HashSet initCallbacks = Application.initCallbacks;
        Logger.error("Application", "device registration for notifications failed [%s]", registerForNotificationFailureReason);
        Executor executor = this.appExecutors.mainThread();
        NotificationHandler handler = this.notificationHandler;
        TaskRunnable3 task = new TaskRunnable3(8);
        task.target = handler;
        task.argument = registerForNotificationFailureReason;
        // The fence makes sure the task's target and argument are written before the task is
        // passed to another thread through the executor.
        VarHandle.storeStoreFence();
        executor.execute(task);
    }

    @Override
    public final void registrationDidSucceed() {
        HashSet initCallbacks = Application.initCallbacks;
        Logger.trace("Application", "registered device for notifications");
        Executor executor = this.appExecutors.mainThread();
        NotificationHandler handler = this.notificationHandler;
        ErrorTask task = new ErrorTask(7);
        task.target = handler;
        // The same fence ordering applies here: the handler reference is stored before the task is
        // submitted to the main thread.
        VarHandle.storeStoreFence();
        executor.execute(task);
    }
}
