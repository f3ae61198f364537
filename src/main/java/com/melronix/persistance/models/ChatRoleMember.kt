/*
 * Room join row linking one chat to one role; each pair is unique, and roleId is indexed.
 */
package com.melronix.persistance.models

import androidx.room.Entity
import androidx.room.Index

/**
 * SQL join table for Chat -> Role
 */
@Entity(
        tableName = "chat_role_members",
        primaryKeys = ["chatId", "roleId"],
        indices = [ Index("roleId") ]
)
data class ChatRoleMember(
        val chatId: String,
        val roleId: String
)
