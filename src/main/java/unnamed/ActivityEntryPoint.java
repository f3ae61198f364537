package unnamed;

import android.app.Activity;

import com.melronix.inbox.presentation.group.router.GroupChatRouter;
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.main.MainActivity;

import kotlinx.coroutines.Dispatchers;

/**
 * The component of one injectable activity (ActivityComponentHolder builds it): stateNode is the
 * application's graph, parent the activity component the activity's fragments hang off (this one)
 * and activity the activity itself.
 */
public final class ActivityEntryPoint implements FragmentEntryPoint, BaseActivity_GeneratedInjector, EmergencyAlertInjector, MainActivityInjector {
    public StateNode stateNode;
    public ActivityEntryPoint parent;
    public Activity activity;
    /** The activity's group chat router: one per activity component (MainActivity's groupRouter, the members overlay's). */
    private GroupChatRouter groupChatRouter;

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

    /** The activity's group chat router, built once (launchers bound to this activity, as HiltFragmentBase builds ChatRouter). */
    public GroupChatRouter getStateHolder() {
        if (this.groupChatRouter == null) {
            GroupChatRouter router = new GroupChatRouter();
            router.scope = Dispatchers.getDefault();
            ScreenNavigator navigation = new ScreenNavigator();
            navigation.application = this.activity.getApplication();
            RouteTarget dialogs = new RouteTarget();
            dialogs.application = this.activity.getApplication();
            ActivityHolder3 sheets = new ActivityHolder3();
            sheets.activity = this.activity;
            router.navigation = navigation;
            router.dialogs = dialogs;
            router.sheets = sheets;
            this.groupChatRouter = router;
        }
        return this.groupChatRouter;
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        OneToOneChatRouter oneToOneRouter = new OneToOneChatRouter();
        oneToOneRouter.context = Dispatchers.getDefault();
        IntentLauncher launcher = new IntentLauncher();
        launcher.activity = this.activity;
        oneToOneRouter.navigator = launcher;
        activity.setOneToOneRouter(oneToOneRouter);
        activity.setGroupRouter(getStateHolder());
    }
}
