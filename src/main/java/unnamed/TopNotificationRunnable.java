/*
 * Drives the connection status banner on a TopNotificationStatusConnection, with the work chosen
 * by mode. Mode 1 checks connectivity, records the target state in the connection's expanded flag,
 * and posts a mode 3 or mode 2 runnable to the UI thread. Mode 3 (the default) sets the message
 * and animates the banner to 40 dp, and mode 2 animates it to 0. Mode 0 applies the status
 * directly without animation. connection must be assigned before run is called.
 */
package unnamed;

import com.facebook.react.bridge.UiThreadUtil;
import com.melronix.messenger.R;
import com.melronix.messenger.TopNotificationStatusConnection;
import com.melronix.messenger.utils.extensions.ViewExtKt;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TopNotificationRunnable implements Runnable {
    /**
     * Set by the creator after construction; every mode dereferences it.
     */
    public TopNotificationStatusConnection connection;
    public final int mode;

    public TopNotificationRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TopNotificationStatusConnection topNotificationStatusConnection = this.connection;
                AtomicBoolean atomicBoolean = topNotificationStatusConnection.expanded;
                int i = TopNotificationStatusConnection.DEFAULT_TYPE;
                // When authenticated, with no socket error and online, the banner shows the
                // internal connection problem. When offline, it shows the no-network message. Both
                // cases show the banner and set expanded.
                if (Melronix.isAuthenticated() && !Melronix.getInstance().getWebSockets().isConnectionError() && !Melronix.isNotOnline()) {
                    topNotificationStatusConnection.showStatus(R.string.internal_connection_problem, R.drawable.ic_warning_circle_outline);
                    topNotificationStatusConnection.show();
                    atomicBoolean.set(true);
                } else if (Melronix.isNotOnline()) {
                    topNotificationStatusConnection.showStatus(R.string.no_network, R.drawable.ic_signal_off);
                    topNotificationStatusConnection.show();
                    atomicBoolean.set(true);
                }
                // When online but either unauthenticated or with a socket error, the height is set
                // straight to 0 and expanded is cleared, with no status message shown.
                if (!Melronix.isNotOnline() && !(Melronix.isAuthenticated() && !Melronix.getInstance().getWebSockets().isConnectionError())) {
                    topNotificationStatusConnection.getLayoutParams().height = DialogHelper.dpToPx(0);
                    topNotificationStatusConnection.requestLayout();
                    atomicBoolean.set(false);
                    return;
                }
                return;
            case 1:
                TopNotificationStatusConnection topNotificationStatusConnection2 = this.connection;
                int i2 = TopNotificationStatusConnection.DEFAULT_TYPE;
                if (Melronix.isAuthenticated() && !Melronix.getInstance().getWebSockets().isConnectionError() && !Melronix.isNotOnline()) {
                    topNotificationStatusConnection2.showStatus(R.string.internal_connection_problem, R.drawable.ic_warning_circle_outline);
                    topNotificationStatusConnection2.show();
                    return;
                }
                if (Melronix.isNotOnline()) {
                    AtomicBoolean atomicBoolean2 = topNotificationStatusConnection2.expanded;
                    // expanded is set here, before the posted runnable runs, so it already
                    // reflects the target state.
                    atomicBoolean2.set(true);
                    TopNotificationRunnable expandRunnable = new TopNotificationRunnable(3);
                    expandRunnable.connection = topNotificationStatusConnection2;
                    // The fence orders the connection write before the runnable is handed to the
                    // UI thread, so that thread reads a set connection.
                    VarHandle.storeStoreFence();
                    UiThreadUtil.runOnUiThread(expandRunnable);
                    return;
                }
                AtomicBoolean atomicBoolean3 = topNotificationStatusConnection2.expanded;
                atomicBoolean3.set(false);
                TopNotificationRunnable collapseRunnable = new TopNotificationRunnable(2);
                collapseRunnable.connection = topNotificationStatusConnection2;
                VarHandle.storeStoreFence();
                UiThreadUtil.runOnUiThread(collapseRunnable);
                return;
            case 2:
                TopNotificationStatusConnection topNotificationStatusConnection3 = this.connection;
                int i3 = TopNotificationStatusConnection.DEFAULT_TYPE;
                HeightAnimationCallback collapseCallback = new HeightAnimationCallback(0);
                collapseCallback.connection = topNotificationStatusConnection3;
                VarHandle.storeStoreFence();
                ViewExtKt.animateHeight(topNotificationStatusConnection3, 0, collapseCallback);
                return;
            default:
                TopNotificationStatusConnection topNotificationStatusConnection4 = this.connection;
                int i4 = TopNotificationStatusConnection.DEFAULT_TYPE;
                // The message is chosen again when this runs on the UI thread, using connectivity
                // at that moment rather than at posting time.
                if (Melronix.isNotOnline()) {
                    topNotificationStatusConnection4.showStatus(R.string.no_network, R.drawable.ic_signal_off);
                } else {
                    topNotificationStatusConnection4.showStatus(R.string.internal_connection_problem, R.drawable.ic_warning_circle_outline);
                }
                // The expanded height is 40 dp passed through DialogHelper.dpToPx; the callback
                // gets the connection and mode 1.
                int height = DialogHelper.dpToPx(40);
                HeightAnimationCallback expandCallback = new HeightAnimationCallback(1);
                expandCallback.connection = topNotificationStatusConnection4;
                VarHandle.storeStoreFence();
                ViewExtKt.animateHeight(topNotificationStatusConnection4, height, expandCallback);
                return;
        }
    }
}
