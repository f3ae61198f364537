package unnamed;

import com.melronix.core.backend.IBackend;
import com.melronix.messenger.main.MainActivity;

import java.lang.invoke.VarHandle;

/**
 * The main screen's push-registration callback (TaskRunnable3 case 8 reads it back as first): a
 * failed registration is handed to case 8 on the UI thread, which shows the connector-blocked
 * dialog for a closed connector; a success needs nothing on this screen.
 */
public final class MainNotificationListener implements TokenCallback {
    public MainActivity activity;

    @Override
    public final void registrationDidFail(IBackend.RegisterForNotificationFailureReason reason) {
        TaskRunnable3 task = new TaskRunnable3(8);
        task.first = this;
        task.second = reason;
        VarHandle.storeStoreFence();
        this.activity.runOnUiThread(task);
    }

    @Override
    public final void registrationDidSucceed() {
    }
}
