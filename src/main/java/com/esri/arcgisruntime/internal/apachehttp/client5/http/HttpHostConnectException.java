/*
 * Connection failure that records the endpoint that could not be reached, next to the message
 * given to ConnectException.
 */
package com.esri.arcgisruntime.internal.apachehttp.client5.http;

import java.net.ConnectException;

import unnamed.NamedEndpoint;

/**
 * Signals a failure to connect to an endpoint.
 */

public class HttpHostConnectException extends ConnectException {

    private static final long serialVersionUID = -3194482710275220224L;
    /**
     * Stored exactly as passed, with no null check in the constructor.
     */
    private final NamedEndpoint namedEndpoint;

    public HttpHostConnectException(final String message, final NamedEndpoint namedEndpoint) {
        super(message);
        this.namedEndpoint = namedEndpoint;
    }

}
