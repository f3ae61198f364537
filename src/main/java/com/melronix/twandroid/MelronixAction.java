package com.melronix.twandroid;

/**
 * The connection observer that Melronix.configureBackend registers for a session: when the
 * network returns, the delayed feed sync (run by MelronixRunnable) goes ahead only while that
 * session is still the current instance and authenticated.
 */
public abstract class MelronixAction implements ObserverConnection {

    /**
     * The delayed step after connectivity returns. An old session (one replaced by a reset) does
     * nothing.
     */
    public static void invokeConnectedSync(MelronixAction helper, Melronix session) {
        // on network state change check if we authenticated
        if (Melronix.isInitialised() && Melronix.getInstance() == session && Melronix.isAuthenticated()) {
            // sync feed
            session.getFeedSyncHandler().syncFeed(false);
        }
    }
}
