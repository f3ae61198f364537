/*
 * Property form of a reaction event; every field may be null except timestamp, which is a Double.
 */
package com.melronix.core.backend

interface IEmojiReactionResponse {
    val action: String?
    val chatId: String?
    val messageId: String?
    val timestamp: Double
    val userId: String?
    val emoji: String?
    val id: String?
}
