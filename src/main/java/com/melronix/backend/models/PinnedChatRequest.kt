/*
 * Request body placing the chat with this tid at the given position.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PinnedChatRequest(

        @JsonProperty("tid")
        val tid: String,

        @JsonProperty("position")
        val position: Int

)
