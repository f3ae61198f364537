package unnamed;

import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.uicomponents.UserActivityView;
import com.melronix.messenger.utils.UserActivity;

import kotlin.jvm.functions.Function0;

/**
 * A task posted for an activity. Label 0: the delayed access-code prompt of BaseActivity, shown
 * unless the activity is finishing by then. Label 6: the expiry of another user's typing/recording
 * entry in the chat screen (UserActivity's timer runs it): the entry leaves the UserActivityView
 * state (target) and the view is refreshed through the state's updateAction.
 */
public final class ActivityTask implements Runnable {
    public final int label;
    public BaseActivity activity;
    /** Label 6: the chat screen's UserActivityView.State. */
    public Object target;
    /** Label 6: the UserActivity whose timer runs this task. */
    public UserActivity userActivity;

    public ActivityTask(int label) {
        this.label = label;
    }

    @Override
    public final void run() {
        if (this.label == 6) {
            UserActivityView.State state = (UserActivityView.State) this.target;
            state.activities.remove(this.userActivity);
            Function0 updateAction = state.updateAction;
            if (updateAction != null) {
                updateAction.invoke();
            }
            return;
        }
        BaseActivity activity = this.activity;
        if (activity.isFinishing() || activity.accessCodeDialog == null) {
            return;
        }
        activity.accessCodeDialog.show(activity.getSupportFragmentManager(), "fragment_access_code");
    }
}
