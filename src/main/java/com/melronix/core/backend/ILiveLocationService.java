package com.melronix.core.backend;

import android.location.Location;

/**
 * Declares only two listener interfaces: one for the WS connection opening, closing, closed or
 * failing with a reason, and one for location changes and tracking ending in a chat.
 */
public interface ILiveLocationService {

    interface IWSConnectionListener {
        void onWSClosed(String reason);

        void onWSClosing(String reason);

        void onWSFailure(String reason);

        void onWSOpen();
    }

    interface ILocationChangeListener {
        void onLocationTrackingEnded(String chatId);

        void onLocationChanged(Location location);
    }

}
