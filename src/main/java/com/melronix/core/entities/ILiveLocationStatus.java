/*
 * State of one user's live location in a chat message, with last activity, an active flag and map
 * overlay data.
 */
package com.melronix.core.entities;

import java.util.Date;

public interface ILiveLocationStatus {
    String getChatId();
    String getMessageId();
    String getUserId();
    ILocation getLocation();
    Date getLastActive();
    boolean getActive();
    String getMapOverlay();
    String getMapOverlayId();
}
