/*
 * Room entity holding one chat id per row, the id being the primary key.
 */
package com.melronix.persistance.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ptt_chats")
data class PttChat(

        @PrimaryKey @ColumnInfo(name = "chatId")
        val chatId: String
)
