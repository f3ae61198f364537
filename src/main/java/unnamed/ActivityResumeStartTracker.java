/*
 * Increments the shared index and count on a LifecycleHost after an activity resumes or starts,
 * undoing ActivityLifecycleTracker's decrements. On a first resume or first start it either sends
 * ON_RESUME or ON_START, or cancels the pending delayed eventBus post.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;

public final class ActivityResumeStartTracker extends ActivityLifecycleAdapter {
    final LifecycleHost host;

    public ActivityResumeStartTracker(LifecycleHost lifecycleHost) {
        this.host = lifecycleHost;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        int i = this.host.index + 1;
        LifecycleHost lifecycleHost = this.host;
        lifecycleHost.index = i;
        // Only the step from 0 to 1 resumed activity matters; a second activity resuming takes
        // index from 1 to 2 and returns here.
        if (i != 1) {
            return;
        }
        if (lifecycleHost.isVisible) {
            lifecycleHost.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            lifecycleHost.isVisible = false;
            return;
        }
        // With isVisible clear, any eventBus post still pending from the last pause is removed,
        // and no event is sent.
        Handler handler = lifecycleHost.handler;
        handler.getClass();
        handler.removeCallbacks(this.host.eventBus);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        int i = this.host.count + 1;
        LifecycleHost lifecycleHost = this.host;
        lifecycleHost.count = i;
        // ON_START needs both the first start and isActive, which the stop path sets; clearing it
        // makes this fire once per stop.
        if (i == 1 && lifecycleHost.isActive) {
            lifecycleHost.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleHost.isActive = false;
        }
    }
}
