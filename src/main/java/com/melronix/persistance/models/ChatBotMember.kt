package com.melronix.persistance.models

import androidx.room.Entity

/**
 * SQL join table for Chat -> Bot
 */
@Entity(
        tableName = "chat_bot_members",
        primaryKeys = ["chatId", "botId"]
)
/**
 * The composite key allows each bot only once per chat, and there is no separate index on botId.
 */
data class ChatBotMember(
        val chatId: String,
        val botId: String
)
