package unnamed;

import com.melronix.core.IAppExecutors;

/**
 * Finds where a login or registration goes on. Step 0 reads the stored sign-up state on the calling
 * (disk) thread and reports it to the listener; step 1 looks up the backend of an e-mail domain by
 * its DNS CNAME record, and the listener gets the backend URL (empty when none was found, which
 * selects the default host) or the lookup error, on the main thread.
 */
public final class LoginNavigator {
    public final IAppExecutors executors;
    public LoginNavigatorCallback listener;

    public LoginNavigator(IAppExecutors executors) {
        this.executors = executors;
    }

    public final LoginNavigatorCallback getCallback() {
        return listener;
    }

    public final void setCallback(LoginNavigatorCallback callback) {
        this.listener = callback;
    }

    public final void navigate(int step, String value) {
        if (step == 0) {
            TaskRunnable4 task = new TaskRunnable4(17);
            task.target = listener;
            task.run();
            return;
        }
        detect(0, value);
    }

    /**
     * The first attempt resolves the domain itself; when that gives no answer the detection ends
     * with an empty URL.
     */
    public final void detect(int attempt, String domain) {
        if (attempt > 0) {
            if (listener != null) {
                TaskRunnable3 task = new TaskRunnable3(20);
                task.second = this;
                task.first = "";
                executors.mainThread().execute(task);
            }
            return;
        }
        DispatchRunnable7 lookup = new DispatchRunnable7(0);
        lookup.receiver = this;
        lookup.argument = domain;
        lookup.extra = domain;
        lookup.number = attempt;
        executors.networkIO().execute(lookup);
    }
}
