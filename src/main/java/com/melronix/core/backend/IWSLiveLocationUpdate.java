/*
 * A WS update made of a type string and one live location status.
 */
package com.melronix.core.backend;

public interface IWSLiveLocationUpdate {

    String getType();

    ILiveLocationStatusResponse getLiveLocationResponse();

}
