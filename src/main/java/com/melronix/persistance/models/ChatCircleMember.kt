/*
 * Room join row linking one chat to one circle; each pair is unique, and circleId is indexed.
 */
package com.melronix.persistance.models

import androidx.room.Entity
import androidx.room.Index

/**
 * SQL join table for Chat -> Circle
 */
@Entity(
        tableName = "chat_circle_members",
        primaryKeys = ["chatId", "circleId"],
        indices = [ Index("circleId") ]
)
data class ChatCircleMember(
        val chatId: String,
        val circleId: String
)
