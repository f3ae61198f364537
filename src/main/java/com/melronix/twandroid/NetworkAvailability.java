/*
 * Tracks whether the device has an active connection and whether a Wi-Fi or cellular network is
 * present, and reports changes to the base class's listeners and to an optional
 * ObserverConnection. The constructor registers a system network callback for cellular and Wi-Fi
 * networks. On each callback event, the callback re-queries the state and the type, and it fires a
 * change only when a value differs from the last one it saw. NetworkReceiver offers the same
 * compare-and-fire logic for broadcasts, with its own last values. unregister clears the observer,
 * passes null to setNetworkStateListener and removes the callback.
 */
package com.melronix.twandroid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import com.melronix.core.utils.AbstractNetworkAvailability;
import com.melronix.core.utils.Logger;

/**
 * Implementation of Network Availability detection
 */
public class NetworkAvailability extends AbstractNetworkAvailability {

    private static final String TAG = NetworkAvailability.class.getSimpleName();

    private final Context mContext;
    private ConnectivityManager mConnectivityManager = null;
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    private ObserverConnection observerConnection;

    /**
     * Builds a network availability helper
     *
     * @param context
     *         must not be null
     */
    public NetworkAvailability(Context context) {
        mContext = context;
        // Both transports are added to one request, so a network with either cellular or Wi-Fi
        // transport matches and triggers the callback.
        NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build();

        mConnectivityManager = getConnectivityManager();
        mNetworkCallback = new ConnectivityManager.NetworkCallback() {
            // These hold the last values this callback saw and start as null. The getters never
            // return null, so the first event always fires both a state change and a type change.
            private NetworkState mNetworkState;
            private NetworkType mNetworkType;

            @Override
            public void onAvailable(Network network) {
                notifyNetworkChange();
            }

            @Override
            public void onLost(Network network) {
                notifyNetworkChange();
            }

            @Override
            public void onUnavailable() {
                notifyNetworkChange();
            }

            // All three events run this same comparison. For example, losing Wi-Fi while cellular
            // stays up can leave the state CONNECTED but change the type from WIFI to MOBILE, so
            // only the type change fires.
            private void notifyNetworkChange() {

                NetworkState networkState = getNetworkState();
                NetworkType networkType = getNetworkType();
                if (networkState != mNetworkState) {
                    Logger.debug(TAG, "network changed state: %s", networkState.toString());
                    // The field is updated before the listeners and the observer run, so the
                    // branch below tests the new state.
                    mNetworkState = networkState;
                    fireNetworkStateChange(networkState);

                    // The observer is read once, and when none is set only the observer call is
                    // skipped, so the type check below still runs for this event.
                    ObserverConnection observer = observerConnection;
                    if (observer != null) {
                        if (NetworkState.CONNECTED == mNetworkState) {
                            observer.connected();
                        } else {
                            observer.disconnected();
                        }
                    }
                }

                if (networkType != mNetworkType) {
                    Logger.debug(TAG, "network changed type: %s", networkType.toString());
                    mNetworkType = networkType;
                    fireNetworkTypeChange(networkType);
                }
            }
        };

        // Registration is the last step, after the manager and the callback are both set. Events
        // can arrive from here until unregister removes this same callback object.
        mConnectivityManager.registerNetworkCallback(networkRequest, mNetworkCallback);
    }

    private ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public NetworkState getNetworkState() {
        // prevent a NPE from the connectivity manager in case the manager was not yet initialized.
        if (mConnectivityManager == null) {
            mConnectivityManager = getConnectivityManager();
        }

        // getActiveNetworkInfo returns null when there is no default network, and that counts as
        // DISCONNECTED. A network that is still connecting already counts as CONNECTED.
        NetworkInfo info = mConnectivityManager
                .getActiveNetworkInfo();
        if (info != null && info.isConnectedOrConnecting()) {
            return NetworkState.CONNECTED;
        } else {
            return NetworkState.DISCONNECTED;
        }
    }

    @Override
    public NetworkType getNetworkType() {
        // UNKNOWN is returned when the manager is still null, or when no network has Wi-Fi or
        // cellular transport, including when getAllNetworks is empty.
        NetworkType type = NetworkType.UNKNOWN;

        // prevent a NPE from the connectivity manager in case the manager was not yet initialized.
        if (mConnectivityManager == null) {
            mConnectivityManager = getConnectivityManager();
        }

        boolean wifiType = false;
        boolean mobileType = false;
        if (mConnectivityManager != null) {
            Network[] allNetworks = mConnectivityManager.getAllNetworks();
            // Every network is scanned, not only the active one. Wi-Fi wins, so with both Wi-Fi
            // and cellular up the result is WIFI. Because of the else-if, a network carrying both
            // transports counts only as Wi-Fi.
            for (Network networks : allNetworks) {
                // getNetworkCapabilities returns null for a network the system no longer knows, so
                // such entries are skipped.
                NetworkCapabilities nw = mConnectivityManager.getNetworkCapabilities(networks);
                if (nw != null) {
                    if (nw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        wifiType = true;
                    } else if (nw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        mobileType = true;
                    }
                }
            }

            if (wifiType) {
                return NetworkType.WIFI;
            } else if (mobileType) {
                return NetworkType.MOBILE;
            }
        }

        return type;
    }

    /**
     * Broadcast-based version of the callback's change detection. It is an inner class, so it uses
     * this instance's getters and fire methods. Unlike the callback, it never notifies the
     * ObserverConnection.
     */
    public class NetworkReceiver extends BroadcastReceiver {

        private NetworkState mNetworkState;
        private NetworkType mNetworkType;

        /**
         * The last values are seeded here, so the first onReceive fires only for a change since
         * construction. The callback, by contrast, fires on its first event.
         */
        public NetworkReceiver() {
            mNetworkState = getNetworkState();
            mNetworkType = getNetworkType();
            Logger.debug(TAG, "network state: %s", mNetworkState.toString());
            Logger.debug(TAG, "network type: %s", mNetworkType.toString());
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkState networkState = getNetworkState();
            NetworkType networkType = getNetworkType();
            if (networkState != mNetworkState) {
                Logger.debug(TAG, "network changed state: %s", networkState.toString());
                mNetworkState = networkState;
                fireNetworkStateChange(networkState);
            }

            if (networkType != mNetworkType) {
                Logger.debug(TAG, "network changed type: %s", networkType.toString());
                mNetworkType = networkType;
                fireNetworkTypeChange(networkType);
            }
        }
    }

    /**
     * The callback reads this field on each state change, so a new observer applies from the next
     * change. Passing null turns the observer calls off.
     */
    public void setObserverConnection(ObserverConnection observerConnection) {
        this.observerConnection = observerConnection;
    }

    public void unregister() {
        observerConnection = null;
        setNetworkStateListener(null);
        if (mNetworkCallback == null) return;

        if (mConnectivityManager == null) {
            mConnectivityManager = getConnectivityManager();
        }
        // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
        // registered. That exception is logged here and not rethrown.
        try {
            mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "Network callback was not registered: %s", String.valueOf(e.getMessage()));
        }
        // Clearing the field makes any later call return early at the null check above.
        mNetworkCallback = null;


    }
}
