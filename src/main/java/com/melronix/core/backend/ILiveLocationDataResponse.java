/*
 * Pairs a chat id with a location given as a String.
 */
package com.melronix.core.backend;

public interface ILiveLocationDataResponse {

    String getChatId();

    String getLocation();

}
