/*
 * Carries a decoded websocket reply: its type string, a generic content payload, and any further
 * top-level keys collected into a map. Reading goes through WSResponseDeserializer, which picks
 * the concrete subclass.
 */
package com.melronix.backend.websockets

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Base class to use for getting data from websocket responses
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("type", "content")
@JsonDeserialize(using = WSResponseDeserializer::class)
open class WSResponse<T>() {

    @JsonProperty("content")
    var content: T? = null
        /**
         * Only Jackson, through the annotated property, fills content and typeValue; callers can
         * only read them.
         */
        private set

    @JsonProperty("type")
    var typeValue: String? = null
        private set

    @JsonIgnore
    @get:JsonAnyGetter
    open val additionalProperties: MutableMap<String, Any> = HashMap()

    @JsonAnySetter
    open fun setAdditionalProperty(name: String, value: Any?) {
        // A null value removes the key instead of storing it, so the map never holds nulls and a
        // later null clears an earlier entry.
        if (value != null) additionalProperties[name] = value
        else additionalProperties.remove(name)
    }
}
