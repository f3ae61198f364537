/*
 * Socket timeout raised when a connection attempt runs out of time, carrying the endpoint that was
 * being connected to along with the message.
 */
package com.esri.arcgisruntime.internal.apachehttp.client5.http;

import java.net.SocketTimeoutException;

import unnamed.NamedEndpoint;

/**
 * Signals a timeout while connecting to an endpoint.
 */

public class ConnectTimeoutException extends SocketTimeoutException {

    private static final long serialVersionUID = -4816682903149535989L;
    /**
     * Stored exactly as passed, with no null check in the constructor.
     */
    private final NamedEndpoint namedEndpoint;

    public ConnectTimeoutException(final String message, final NamedEndpoint namedEndpoint) {
        super(message);
        this.namedEndpoint = namedEndpoint;
    }

}
