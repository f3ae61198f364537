package com.melronix.core.utils;

/**
 * Provides checks for network availability and network state changes
 */
public abstract class AbstractNetworkAvailability {
    /**
     * Only one listener is held. Setting a new one replaces the previous one.
     */
    private INetworkStateListener mNetworkStateListener = null;

    /**
     * Network state changed globally between offline and online
     *
     * @param state
     */
    public void fireNetworkStateChange(NetworkState state) {
        // Without a listener, state changes are dropped silently.
        if (mNetworkStateListener != null) {
            mNetworkStateListener.networkDidChangeState(state);
        }
    }

    /**
     * Network TYPE changed - wifi <-> cell
     *
     * @param type
     */
    public void fireNetworkTypeChange(NetworkType type) {
        if (mNetworkStateListener != null) {
            mNetworkStateListener.networkDidChangeType(type);
        }
    }

    /**
     * Gets the current network state
     *
     * @return
     */
    public abstract NetworkState getNetworkState();

    /**
     * Gets the current network type
     *
     * @return
     */
    public abstract NetworkType getNetworkType();

    /**
     * Convenience method to check if the device has an active connection
     *
     * @return true if network is reachable, false otherwise
     */
    public boolean isOnline() {
        // Any state other than CONNECTED counts as offline.
        return getNetworkState() == NetworkState.CONNECTED;
    }

    /**
     * Sets the listener for network state changes
     *
     * @param listener
     */
    public void setNetworkStateListener(INetworkStateListener listener) {
        mNetworkStateListener = listener;
    }

    /**
     * Notifiable when network changes
     */
    public interface INetworkStateListener {
        /**
         * @param state
         */
        void networkDidChangeState(NetworkState state);

        /**
         * @param type
         */
        void networkDidChangeType(NetworkType type);
    }

    /**
     * Enumeration of connection state
     */
    public enum NetworkState {
        CONNECTED,
        DISCONNECTED
    }

    /**
     * Enumeration for different connection types
     */
    public enum NetworkType {
        NONE,
        WIFI,
        MOBILE,
        LAN,
        UNKNOWN
    }
}
