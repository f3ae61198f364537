package com.melronix.core.backend

/**
 * Non-null reaction record; its timestamp is a Long, unlike the Double used by
 * IEmojiReactionResponse.
 */
interface IReactionResponse {
    val action: String
    val chatId: String
    val id: String
    val messageId: String
    val timestamp: Long
    val userId: String
    val reaction: String
}
