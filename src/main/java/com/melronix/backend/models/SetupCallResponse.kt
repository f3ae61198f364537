/*
 * Reply carrying thread, created_at, jwt and uuid strings plus a was_setup flag.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SetupCallResponse {
    @JsonProperty("thread")
    var chatId: String? = null

    @JsonProperty("created_at")
    var createdAt: String? = null

    /**
     * Serialized under the key jwt.
     */
    @JsonProperty("jwt")
    var token: String? = null

    @JsonProperty("uuid")
    var uuid: String? = null

    /**
     * Non-nullable, so NON_NULL never drops it; it reads false when the payload omits was_setup.
     */
    @JsonProperty("was_setup")
    var wasSetup: Boolean = false

    @JsonIgnore
    val additionalProperties: MutableMap<String, Any?> = HashMap()
}
