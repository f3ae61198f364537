/*
 * Generic envelope for websocket messages, holding one payload of type T under the JSON key
 * "type". Jackson hands its deserialization to WSResponseDeserializer, ignores unknown keys and
 * leaves null properties out when writing.
 */
package com.melronix.backend.models.chat

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.backend.websockets.WSResponseDeserializer

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = ["type"])
@JsonDeserialize(using = WSResponseDeserializer::class)
open class WSResponse<T> {
    @JsonProperty("type")
    val type: T? = null
}
