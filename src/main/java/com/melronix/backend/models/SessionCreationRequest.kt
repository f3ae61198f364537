/*
 * Request body carrying the client public key, sent as client_pubkey; it stays null until it is
 * set.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

class SessionCreationRequest {
    /**
     * Client public key
     */
    @JsonProperty("client_pubkey")
    var clientPubKey: String? = null
}
