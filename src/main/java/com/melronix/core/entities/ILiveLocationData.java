/*
 * Pairs a chat id with a location held as a string.
 */
package com.melronix.core.entities;

public interface ILiveLocationData {

    String getChatId();

    String getLocation();
}
