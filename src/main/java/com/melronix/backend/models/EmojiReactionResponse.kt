/*
 * Holds one emoji reaction event read from JSON with short keys such as mid and tid, and exposes
 * it through the core reaction interface through plain getters.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

data class EmojiReactionResponse(
    @JsonProperty("id") val id: String,
    @JsonProperty("userId") val userId: String,
    @JsonProperty("mid") val messageId: Long,
    @JsonProperty("tid") val chatId: String,
    @JsonProperty("emoji") val emoji: String,
    @JsonProperty("action") val action: String,
    @JsonProperty("ts") val timestamp: Double
) : com.melronix.core.backend.EmojiReactionResponse {
    override fun reactionId(): String {
        return id
    }

    override fun reactionUserId(): String {
        return userId
    }

    /**
     * The message id is the only value that changes form: it is stored as a Long and returned as
     * decimal text, so 42 becomes "42".
     */
    override fun reactionMessageId(): String {
        return messageId.toString()
    }

    override fun reactionChatId(): String {
        return chatId
    }

    override fun reactionEmoji(): String {
        return emoji
    }

    override fun reactionAction(): String {
        return action
    }

    override fun reactionTimestamp(): Double{
        return timestamp
    }
}
