package unnamed;

import android.app.Activity;

import com.melronix.messenger.base.BaseActivity;

/**
 * The component of one injectable activity (ActivityComponentHolder builds it): stateNode is the
 * application's graph, parent the activity component the activity's fragments hang off (this one)
 * and activity the activity itself.
 */
public final class ActivityEntryPoint implements FragmentEntryPoint, BaseActivity_GeneratedInjector, EmergencyAlertInjector {
    public StateNode stateNode;
    public ActivityEntryPoint parent;
    public Activity activity;

    /** The activity-bound navigation controller (the chat router's error toasts), as HiltFragmentBase asks for it. */
    public NavigationController navigationController() {
        NavigationController controller = new NavigationController();
        controller.activity = this.activity;
        return controller;
    }

    @Override
    public void injectBaseActivity(BaseActivity activity) {
        // BaseActivity has no injected members.
    }

    @Override
    public void injectEmergencyAlertActivity(com.melronix.messenger.emergency.EmergencyAlertActivity activity) {
        // EmergencyAlertActivity has no injected members.
    }
}
