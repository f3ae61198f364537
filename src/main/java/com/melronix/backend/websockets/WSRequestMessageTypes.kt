/*
 * Describes a request naming the message types wanted on this connection, written as message_types
 * beside the inherited type, action and tid; null fields, including a null list, are left out.
 */
package com.melronix.backend.websockets

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * Toggle specific message types to receive in the current websocket connection
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(
    JsonInclude.Include.NON_NULL
)
@JsonPropertyOrder("message_types")
internal data class WSRequestMessageTypes(
    @get:JsonProperty("message_types")
    @param:JsonProperty("message_types")
    var messageTypes: List<String>? = null
) : WSRequest() {

    /**
     * The base fields are assigned after construction, so the data class's equality and hashCode
     * see only messageTypes.
     */
    constructor(type: String?, action: String?, chatId: String?, messageTypes: List<String>?) : this(
        messageTypes
    ) {
        this.type = type
        this.action = action
        this.chatId = chatId
    }
}
