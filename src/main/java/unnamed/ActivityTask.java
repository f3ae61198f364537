package unnamed;

import com.melronix.messenger.base.BaseActivity;

/**
 * A task posted for an activity. Label 0: the delayed access-code prompt of BaseActivity, shown
 * unless the activity is finishing by then.
 */
public final class ActivityTask implements Runnable {
    public final int label;
    public BaseActivity activity;

    public ActivityTask(int label) {
        this.label = label;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        if (activity.isFinishing() || activity.accessCodeDialog == null) {
            return;
        }
        activity.accessCodeDialog.show(activity.getSupportFragmentManager(), "fragment_access_code");
    }
}
