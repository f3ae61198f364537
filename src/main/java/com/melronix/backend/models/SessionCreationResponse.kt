/*
 * Session creation reply that implements ISessionCreationResponse: Jackson fills the server_pubkey
 * and session_id fields, and the interface getters return those values unchanged.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.entities.ISessionCreationResponse

/**
 * Unknown keys in the payload are skipped when reading, and null fields are omitted when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SessionCreationResponse : ISessionCreationResponse {

    @JsonProperty("server_pubkey")
    var serverPubKeyResponse: String? = null

    @JsonProperty("session_id")
    var sessionIdResponse: String? = null

    override fun getServerPubKey(): String? = serverPubKeyResponse


    override fun getSessionId(): String? = sessionIdResponse

    @JsonIgnore
    val additionalProperties: MutableMap<String, Any?> = HashMap()
}
