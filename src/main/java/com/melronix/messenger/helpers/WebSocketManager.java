/*
 * Switches websocket subscriptions and incremental chat sync on and off with lifecycle stop and
 * resume events, and starts app-init collection once initialization succeeds. Every path checks
 * authentication first, so nothing runs for a signed-out user.
 */
package com.melronix.messenger.helpers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.melronix.core.backend.IWebsockets;
import com.melronix.core.repository.cache.AuthStateSharedCacheRepository;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.Application;
import com.melronix.twandroid.Melronix;

import unnamed.InitializationListener;
import unnamed.ApplicationScope;

public final class WebSocketManager implements LifecycleObserver, InitializationListener {
    public Application application;
    public AuthStateSharedCacheRepository authStateRepository;
    public String logTag;
    public ApplicationScope scope;

    /**
     * Enabling subscribes the websockets, if present, and then runs an incremental sync of chat
     * messages; disabling unsubscribes and cancels the incremental sync. A null websockets object
     * skips only the subscribe or unsubscribe step, never the sync call.
     */
    public static void setWebSocketsEnabled(boolean enabled) {
        if (!Melronix.isAuthenticated()) {
            return;
        }
        if (enabled) {
            IWebsockets webSockets = Melronix.getInstance().getWebSockets();
            if (webSockets != null) {
                webSockets.subscribeToWebsockets();
            }
            Melronix.getInstance().getChatMessageWsHandler().doIncrementalSync();
            return;
        }
        IWebsockets webSockets2 = Melronix.getInstance().getWebSockets();
        if (webSockets2 != null) {
            webSockets2.unsubscribeToWebsockets();
        }
        Melronix.cancelIncrementalSync();
    }

    @Override
    public final void onInitFailed() {
        Logger.error(logTag, "App initialize error!");
    }

    @Override
    public final void onInitSucceeded() {
        if (!Melronix.isAuthenticated()) {
            return;
        }
        // OnAppInitCollector receives this manager and is launched only for an authenticated user.
        new OnAppInitCollector(this).launch();
    }


    /**
     * Going to the background is tied to ON_STOP, so connections are dropped only once the owner
     * is no longer visible.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onEnterBackground() {
        setWebSocketsEnabled(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onEnterForeground() {
        setWebSocketsEnabled(true);
    }
}
