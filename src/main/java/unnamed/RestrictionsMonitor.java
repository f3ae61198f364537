package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One per process: reads the app restrictions once, keeps listening for their change broadcast,
 * and passes each new set on to the registered listeners (the open activities).
 */
public final class RestrictionsMonitor implements RestrictionsListener {
    public static RestrictionsMonitor instance;
    public final CopyOnWriteArraySet<RestrictionsListener> listeners = new CopyOnWriteArraySet<>();
    public RestrictionsUpdate current;

    public static synchronized RestrictionsMonitor getInstance(Context context) {
        if (instance == null) {
            RestrictionsMonitor monitor = new RestrictionsMonitor();
            RestrictionsObserver observer = RestrictionsObserver.create(new ContextWrapper(context.getApplicationContext()));
            if (observer.restrictionsManager != null) {
                monitor.current = RestrictionsUpdate.fromBundle(observer.restrictionsManager.getApplicationRestrictions());
            }
            observer.register(monitor);
            instance = monitor;
        }
        return instance;
    }

    @Override
    public final void onRestrictionsReceived(RestrictionsUpdate update) {
        this.current = update;
        for (RestrictionsListener listener : this.listeners) {
            listener.onRestrictionsReceived(update);
        }
    }
}
