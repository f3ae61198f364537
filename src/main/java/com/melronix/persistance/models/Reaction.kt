/*
 * Room entity for one user's reaction to a message. The unique index on message, userId and
 * reaction allows one row per user and reaction value on a message, and the cascading foreign key
 * deletes reactions with their message.
 */
package com.melronix.persistance.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "reaction",
        foreignKeys = [
            ForeignKey(entity = Message::class,
                       parentColumns = ["id"],
                       childColumns = ["message"],
                       onDelete = ForeignKey.CASCADE)],
        indices = [Index(value = ["message", "userId", "reaction"], unique = true)]
        )
class Reaction (

        @PrimaryKey
        var id: String,

        @ColumnInfo(name = "message")
        var messageId: String,

        var userId: String,

        var reaction: String,

        var action: String,

        var timestamp: Long,

        var emoji: String? = null
)
