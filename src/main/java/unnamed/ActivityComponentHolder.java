package unnamed;

import android.app.Activity;

/**
 * The component manager of an injectable activity. Its component is the application's graph
 * (BaseApplication.generatedComponent), which holds every binding the activities use; nothing is
 * retained per activity, so creation and destruction leave nothing to set up or clear.
 */
public final class ActivityComponentHolder {
    public final Activity activity;

    public ActivityComponentHolder(Activity activity) {
        this.activity = activity;
    }

    public final Object generatedComponent() {
        return ((BaseApplication) this.activity.getApplication()).generatedComponent();
    }

    public final void onActivityCreated() {
    }

    public final void onActivityDestroyed() {
    }
}
