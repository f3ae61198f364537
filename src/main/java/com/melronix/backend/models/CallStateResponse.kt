/*
 * Jackson-mapped call state snapshot with its state, connector, creation and update times, and
 * user.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CallStateResponse {
    @JsonProperty("state")
    var state: String? = null

    /**
     * Both timestamps stay 0 when their keys are missing.
     */
    @JsonProperty("created_at")
    var createdAt: Long = 0

    @JsonProperty("updated_at")
    var updatedAt: Long = 0

    @JsonProperty("connector")
    var connector: String? = null

    /**
     * Read from the JSON key "user".
     */
    @JsonProperty("user")
    var userId: String? = null

    @JsonIgnore
    val additionalProperties: MutableMap<String, Any> = HashMap()
}
