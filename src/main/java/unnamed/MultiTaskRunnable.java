/*
 * Runs one of three jobs chosen by kind, using four untyped fields that the creator fills before
 * the runnable runs. Kind 0 closes a nested menu and may act on the tapped item, and kind 1 hands
 * its fields to MultiTaskRunnableCases. Any other kind resolves or rejects a React Native promise
 * with the result of a calendar module call.
 */
package unnamed;

import android.util.Log;
import android.view.MenuItem;

import com.calendarevents.RNCalendarEvents;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.reactnativecommunity.webview.RNCWebViewMessagingModule;

import java.lang.invoke.VarHandle;

public final class MultiTaskRunnable implements Runnable {
    public Object state;
    public Object value;
    public Object callback;
    public Object owner;
    public final int kind;

    /**
     * kind is fixed at construction; the other fields stay null until they are set.
     */
    public MultiTaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final PooledHolder menuHolder = (PooledHolder) this.owner;

                NestedMenuPopup menuHelper = (NestedMenuPopup) menuHolder.wrapped;
                MenuItem item = (MenuItem) this.value;
                final NestedMenuInfo state = (NestedMenuInfo) this.state;
                // When a nested menu state is present, closingImmediately is true only while that
                // menu closes, and is then reset.
                if (state != null) {
                    menuHelper.closingImmediately = true;
                    state.menu.close(false);
                    menuHelper.closingImmediately = false;
                }
                // The item action runs only when the item is enabled and has a submenu.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuModel) this.callback).performItemAction(item, null, 4);
                }
                return;
            }
            case 1: {
                // The web view message forward, kept in MultiTaskRunnableCases.
                MultiTaskRunnableCases cases = new MultiTaskRunnableCases();
                cases.state = this.state;
                cases.value = this.value;
                cases.callback = this.callback;
                cases.owner = this.owner;
                // kind is copied as well, so the helper sees 1.
                cases.kind = this.kind;
                cases.run();
                return;
            }
            default: {
                Promise promise = (Promise) this.callback;
                // owner, state and value must be the module, a String and a ReadableMap; a wrong
                // type throws ClassCastException inside the try, which the catch also turns into a
                // rejection.
                try {
                    promise.resolve(RNCalendarEvents.g((RNCalendarEvents) this.owner, (String) this.state, (ReadableMap) this.value));
                } catch (Throwable e) {
                    // Any Throwable is logged with its message and rejects the promise with the
                    // code "error removing event", so the caller is answered on failure as well.
                    Log.e("RNCalendarEvents error removing event", e.getMessage(), e);
                    promise.reject("error removing event", e.getMessage(), e);
                }
                return;
            }
        }
    }
}
