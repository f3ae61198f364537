/*
 * Room join row linking one chat to one user; each pair is unique, and userId is indexed.
 */
package com.melronix.persistance.models

import androidx.room.Entity
import androidx.room.Index

/**
 * SQL join table for Chat -> User
 */
@Entity(
        tableName = "chat_user_members",
        primaryKeys = ["chatId", "userId"],
        indices = [ Index("userId") ]
)
data class ChatUserMember(
        val chatId: String,
        val userId: String
)
