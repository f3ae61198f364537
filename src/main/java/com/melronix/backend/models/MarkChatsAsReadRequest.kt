/*
 * Request body that sets or clears the read state of a set of chat threads.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * Request body for marking chats as read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("action", "threads")
class MarkChatsAsReadRequest {

    /**
     * This field should hold SET or CLEAR. Its default is an empty string, which NON_NULL does not
     * drop, so it is still written.
     */
    @JsonProperty("action")
    var action: String = ""

    /**
     * An empty list is not null, so it is written as [] rather than left out.
     */
    @JsonProperty("threads")
    var threads: List<String> = emptyList()

    companion object {
        // Values for [action]
        const val SET = "set"
        const val CLEAR = "clear"
    }
}
