/*
 * Response to notifying callees, holding a status, a uuid and a can_proceed flag.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped on read, and null properties are left out on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class NotifyCalleesResponse {
    @JsonProperty("latest_status")
    var latestStatus: String? = null
    @JsonProperty("uuid")
    var uuid: String? = null
    /**
     * This stays true when the JSON has no can_proceed field.
     */
    @JsonProperty("can_proceed")
    var canProceed: Boolean = true

    @JsonIgnore
    val additionalProperties: Map<String, Any> = HashMap()

}
