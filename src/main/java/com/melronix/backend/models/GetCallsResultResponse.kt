/*
 * Describes one entry of a call list from JSON and exposes it through IGetCallsResultResponse. The
 * interface reads the chat id, times, uuid and user ids directly from the overriding properties,
 * and it reaches latest_status through latestStatusCall. callType and currentlyJoined are read but
 * lie outside the interface.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.IGetCallsResultResponse

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class GetCallsResultResponse : IGetCallsResultResponse {
     @JsonProperty("call_type")
     var callType: String? = null

     @JsonProperty("thread")
     override val chatId: String? = null

     @JsonProperty("currently_joined")
     var currentlyJoined: Boolean = false

     @JsonProperty("end_time")
     override val endTime: Long = 0

     @JsonProperty("latest_status")
     var latestStatus: String? = null

     @JsonProperty("start_time")
     override val startTime: Long = 0

     @JsonProperty("uuid")
     override val uuid: String? = null

     @JsonProperty("users")
     override val userIds: List<String?> = ArrayList()

    @JsonIgnore
    val additionalProperties: MutableMap<String, Any> = HashMap()

    /**
     * Recomputed on every access, so it always reflects the current latestStatus.
     */
    override val latestStatusCall: String? get() {
        return latestStatus
    }
}
