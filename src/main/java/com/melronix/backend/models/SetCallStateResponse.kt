/*
 * Reply holding the latest_event and uuid strings; each stays null when the payload lacks it.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * With NON_NULL, only non-null fields are written when this object is serialized, and unknown keys
 * are ignored when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SetCallStateResponse {

    @JsonProperty("latest_event")
    var latestEvent: String? = null

    @JsonProperty("uuid")
    var uuid: String? = null

    @JsonIgnore
    val additionalProperties: MutableMap<String, Any?> = HashMap()
}
