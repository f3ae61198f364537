package com.melronix.core.entities

/**
 * Session id paired with the server's public key.
 */
interface ISessionCreationResponse {
    val sessionId: String

    val serverPubKey: String
}
