package com.melronix.core.entities;

/**
 * Session id paired with the server's public key.
 */
public interface ISessionCreationResponse {
    String getSessionId();

    String getServerPubKey();
}
