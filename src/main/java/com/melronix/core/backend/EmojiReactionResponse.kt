/*
 * Read-only accessors for one emoji reaction event; every value is a non-null String except the
 * timestamp.
 */
package com.melronix.core.backend

interface EmojiReactionResponse {
    fun reactionAction(): String
    fun reactionChatId(): String
    fun reactionMessageId(): String
    /**
     * A Double, whereas several other responses in this package use Long timestamps.
     */
    fun reactionTimestamp(): Double
    fun reactionUserId(): String
    fun reactionEmoji(): String
    fun reactionId(): String
}
