/*
 * Request body with a thread id, a mode and a participants array, all optional.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SetupCallRequest(
) {

    /**
     * The JSON key is thread even though the property is chatId.
     */
    @JsonProperty("thread")
    var chatId: String? = null

    @JsonProperty("mode")
    var mode: String? = null

    @JsonProperty("participants")
    var participants: kotlin.Array<String>? = null

    @JsonIgnore
    val additionalProperties: MutableMap<String, Any?> = HashMap()
}
