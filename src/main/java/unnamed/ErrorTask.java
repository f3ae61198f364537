package unnamed;

import com.melronix.messenger.splash_screen.LoadingActivity;

/**
 * Runnable that reports a failure on the thread it is posted to, selected by kind. Kind 17: the
 * app's initialization failed while the loading screen waited (callback is the loading screen's
 * InitCallback2); the screen's progress goes back to 0, as it does for its error state.
 */
public final class ErrorTask implements Runnable {
    public final int kind;
    public Object callback;
    public Object target;
    public Object firstArg;

    public ErrorTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17: {
                LoadingActivity activity = (LoadingActivity) ((InitCallback2) callback).argument;
                activity.setLoadingProgress(0);
                return;
            }
            default:
                return;
        }
    }
}
