package unnamed;

import android.app.Activity;

/**
 * The component manager of an injectable activity. Its component (an ActivityEntryPoint, made once)
 * holds the application's graph (BaseApplication.generatedComponent), which holds every binding the
 * activities use, and the activity; nothing is retained past the activity, so creation and
 * destruction leave nothing to set up or clear.
 */
public final class ActivityComponentHolder {
    public final Activity activity;

    public ActivityComponentHolder(Activity activity) {
        this.activity = activity;
    }

    public ActivityEntryPoint component;

    public final synchronized Object generatedComponent() {
        if (this.component == null) {
            ActivityEntryPoint entryPoint = new ActivityEntryPoint();
            entryPoint.stateNode = (StateNode) ((BaseApplication) this.activity.getApplication()).generatedComponent();
            entryPoint.parent = entryPoint;
            entryPoint.activity = this.activity;
            this.component = entryPoint;
        }
        return this.component;
    }

    public final void onActivityCreated() {
    }

    public final void onActivityDestroyed() {
    }
}
