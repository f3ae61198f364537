/*
 * Maps a call record from JSON: its chat id, uuid, time fields, lifecycle flags, and lists of
 * modes, states and user ids. Numbers default to 0, flags to false and lists to empty, so a
 * missing key cannot be told apart from an explicit zero or false.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class GetCallResponse {
    @JsonProperty("thread")
    var chatId: String? = null

    @JsonProperty("created_at")
    var createdAt: Long = 0

    @JsonProperty("end_time")
    var endTime: Long = 0

    @JsonProperty("is_active")
    var isActive: Boolean = false

    @JsonProperty("is_setup")
    var isSetup: Boolean = false

    @JsonProperty("is_started")
    var isStarted: Boolean = false

    @JsonProperty("is_terminated")
    var isTerminated: Boolean = false

    @JsonProperty("start_time")
    var startTime: Long = 0

    @JsonProperty("updated_at")
    var updatedAt: Long = 0

    @JsonProperty("uuid")
    var uuid: String? = null

    /**
     * Elements are declared nullable, so a null entry inside the JSON array can be held as a list
     * element.
     */
    @JsonProperty("modes")
    var modes: List<CallModeResponse?> = ArrayList()

    @JsonProperty("states")
    var states: List<CallStateResponse?> = ArrayList()

    @JsonProperty("users")
    var userIds: List<String?> = ArrayList()

    @JsonIgnore
    val additionalProperties: MutableMap<String, Any> = HashMap()
}
