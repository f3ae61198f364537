/*
 * State of one user's live location in a chat message: active flag, last activity, location and
 * map overlay.
 */
package com.melronix.core.backend;

public interface ILiveLocationStatusResponse {

    String getChatId();

    String getMessageId();

    boolean getActive();

    long getLastActive();

    String getUserId();

    String getLocation();

    String getMapOverlay();

}
