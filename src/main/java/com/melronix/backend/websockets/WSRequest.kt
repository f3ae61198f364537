package com.melronix.backend.websockets

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * Base class for requests sent via the websocket
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("type", "action", "tid")
internal open class WSRequest(
    @get:JsonProperty("type")
    @param:JsonProperty("type")
    var type: String? = null,
    @get:JsonProperty("action")
    @param:JsonProperty("action")
    var action: String? = null,
    @get:JsonProperty("tid")
    @param:JsonProperty("tid")
    var chatId: String? = null,
    @field:JsonIgnore
    val additionalProperties: MutableMap<String, Any> = HashMap()
)
