/*
 * Registers a listener-backed back callback on an Android OnBackInvokedDispatcher and unregisters
 * it later. Callers must keep the returned callback, because it is the handle that
 * unregisterBackCallback expects.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public abstract class BackCallbacks {

    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * The dispatcher arrives as Object and is cast, so passing anything else throws
     * ClassCastException. The value 1000000 is passed as the registration priority.
     */
    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, StateListener listener) {
        Objects.requireNonNull(listener);
        ListenerCallback callback = new ListenerCallback(1);
        callback.listener = listener;
        // The fence orders the listener write before the callback is handed to the dispatcher.
        VarHandle.storeStoreFence();
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, callback);
        return callback;
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback backCallback = (OnBackInvokedCallback) callback;
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(backCallback);
    }
}
