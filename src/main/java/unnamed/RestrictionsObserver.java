/*
 * Watches app restrictions. create builds an observer that holds the context and the system
 * RestrictionsManager. register stores a listener and registers a SystemEventReceiver for the
 * APPLICATION_RESTRICTIONS_CHANGED broadcast, so create must run first to supply the context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.content.RestrictionsManager;

import java.lang.invoke.VarHandle;

public final class RestrictionsObserver {
    public static final RestrictionsObserverCompanion Companion = new RestrictionsObserverCompanion();
    public Context context;
    public RestrictionsManager restrictionsManager;
    public RestrictionsListener restrictionsListener;
    public RestrictionsUpdate callbackHolder;
    public SystemEventReceiver receiver;
    /** The app restrictions once read (TaskRunnable4 reads them once and caches them here). */
    public SignupLinkState restrictions;

    public static RestrictionsObserver create(ContextWrapper contextWrapper) {
        RestrictionsObserver restrictionsObserver = new RestrictionsObserver();
        restrictionsObserver.context = contextWrapper;
        // getSystemService returns null when the service is unavailable, and the cast passes that
        // null through to restrictionsManager.
        Object systemService = contextWrapper.getSystemService("restrictions");
        restrictionsObserver.restrictionsManager = (RestrictionsManager) systemService;
        // The fence orders the field writes before the new object reaches the caller.
        VarHandle.storeStoreFence();
        return restrictionsObserver;
    }

    public final void register(RestrictionsListener listener) {
        this.restrictionsListener = listener;
        IntentFilter intentFilter = new IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED");
        // Each register call creates and registers a fresh receiver and overwrites both receiver
        // and restrictionsListener, so an earlier receiver is no longer referenced here.
        SystemEventReceiver systemEventReceiver = this.receiver = new SystemEventReceiver(this, 1);
        this.context.registerReceiver(systemEventReceiver, intentFilter);
    }
}
