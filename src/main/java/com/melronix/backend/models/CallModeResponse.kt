/*
 * Jackson-mapped call mode snapshot with its mode, creation and update times, and the user it
 * belongs to.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CallModeResponse {
    @JsonProperty("mode")
    var mode: String? = null

    /**
     * Both timestamps stay 0 when their keys are missing.
     */
    @JsonProperty("created_at")
    var createdAt: Long = 0

    @JsonProperty("updated_at")
    var updatedAt: Long = 0

    /**
     * Read from the JSON key "user".
     */
    @JsonProperty("user")
    var userId: String? = null

    @JsonIgnore
    val additionalProperties: MutableMap<String, Any> = HashMap()
}
