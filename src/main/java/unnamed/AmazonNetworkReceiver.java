/*
 * Turns two network-monitor broadcast actions into a connected flag and passes it to the tracker's
 * callback only when it differs from the last value reported. Any other action, or a null intent,
 * is ignored and changes no state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AmazonNetworkReceiver extends BroadcastReceiver {
    /**
     * Null until the first UP or DOWN broadcast, so that first one is always reported.
     */
    public Boolean lastConnected;
    public boolean registered = false;
    public final AmazonConnectivityTracker tracker;


    public AmazonNetworkReceiver(AmazonConnectivityTracker listener) {
        super();
        this.tracker = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action;
        if (intent == null) {
            // A null intent yields a null action, which falls through to the ignore branch below.
            action = null;
        } else {
            action = intent.getAction();
        }

        boolean connected;
        if (!"com.amazon.tv.networkmonitor.INTERNET_DOWN".equals(action)) {
            if ("com.amazon.tv.networkmonitor.INTERNET_UP".equals(action)) {
                connected = true;
            } else {
                return;
            }
        } else {
            connected = false;
        }


        Boolean last = this.lastConnected;
        // For DOWN, DOWN, UP the callback receives false, nothing, then true.
        if (last == null || last.booleanValue() != connected) {
            this.lastConnected = connected;
            this.tracker.callback.onAmazonFireDeviceConnectivityChanged(connected);
        }
    }
}
