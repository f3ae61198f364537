/*
 * Maps a VoIP call entry from JSON with the same keys as GetCallsResultResponse. It implements no
 * interface and keeps the start and end times as strings.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class GetVoipCallResultResponse {
    @JsonProperty("call_type")
    var callType: String? = null

    @JsonProperty("thread")
    var chatId: String? = null

    @JsonProperty("currently_joined")
    var currentlyJoined: Boolean = false

    @JsonProperty("latest_status")
    var latestStatus: String? = null

    @JsonProperty("uuid")
    var uuid: String? = null

    @JsonProperty("users")
    var userIds: List<String?> = ArrayList()

    /**
     * Held as text rather than the Long used in GetCallsResultResponse. It is private, and this
     * class provides no accessor for it.
     */
    @JsonProperty("start_time")
    private var startTime: String = ""

    @JsonProperty("end_time")
    private var endTime: String = ""

    @JsonIgnore
    val additionalProperties: MutableMap<String, Any> = HashMap()
}
