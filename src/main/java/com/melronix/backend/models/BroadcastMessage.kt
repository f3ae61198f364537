/*
 * Immutable Jackson-mapped event that exposes its event name, chat id and user id through
 * IBroadcastMessage.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.IBroadcastMessage

data class BroadcastMessage(
    @JsonProperty("event")
    override val event: String,
    @JsonProperty("tid")
    override val chatId: String,
    @JsonProperty("user_id")
    override val userId: String
) : IBroadcastMessage
