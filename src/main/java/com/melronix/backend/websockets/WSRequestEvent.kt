/*
 * Describes a subscription request for one named event, written as JSON beside the inherited type,
 * action and tid fields; null fields are left out of the output.
 */
package com.melronix.backend.websockets

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * Event to subscribe for custom websocket events
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("event")
internal data class WSRequestEvent(
    @get:JsonProperty("event")
    @param:JsonProperty("event")
    var event: String? = null
) : WSRequest() {

    /**
     * Only event reaches the primary constructor, so the data class's equals and hashCode compare
     * event alone.
     */
    constructor(type: String?, action: String?, chatId: String?, event: String?) : this(event) {
        this.type = type
        this.action = action
        this.chatId = chatId
    }
}
