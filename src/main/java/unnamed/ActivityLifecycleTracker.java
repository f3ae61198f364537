/*
 * Decrements a shared LifecycleHost's resume counter (index) and start counter (count) as
 * activities pause and stop. Before each activity is created, it attaches an
 * ActivityResumeStartTracker to that activity so the matching increments go to the same host.
 * Together the two classes drive host.lifecycleRegistry.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;

public final class ActivityLifecycleTracker extends ActivityLifecycleAdapter {
    final LifecycleHost host;

    public ActivityLifecycleTracker(LifecycleHost lifecycleHost) {
        this.host = lifecycleHost;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // getClass throws NullPointerException on a null activity, so this acts as a null check;
        // the result is unused.
        activity.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        int i = this.host.index - 1;
        LifecycleHost lifecycleHost = this.host;
        lifecycleHost.index = i;
        // When the last resumed activity pauses, index reaches 0 and host.eventBus runs after 700
        // ms unless a resume within that time removes it.
        if (i == 0) {
            Handler handler = lifecycleHost.handler;
            handler.getClass();
            handler.postDelayed(this.host.eventBus, 700);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // The callbacks go on this activity itself, so each created activity gets its own
        // ActivityResumeStartTracker, all sharing host.
        activity.registerActivityLifecycleCallbacks(new ActivityResumeStartTracker(this.host));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        int i = this.host.count - 1;
        LifecycleHost lifecycleHost = this.host;
        lifecycleHost.count = i;
        // ON_STOP is sent only when count drops from 1 to 0 while isVisible is set; isActive then
        // lets the next first start send ON_START.
        if (i == 0 && lifecycleHost.isVisible) {
            lifecycleHost.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            lifecycleHost.isActive = true;
        }
    }
}
