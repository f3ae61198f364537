/*
 * Request body that holds a single action string under the key action.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown incoming keys are dropped, and a null action is left out when serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SetCallStateRequest {
    @JsonProperty("action")
    var action: String? = null

    @JsonIgnore
    val additionalProperties: MutableMap<String, Any?> = HashMap()
}
