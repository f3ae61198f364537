/*
 * Room row for an ongoing call, one per chat: the NOCASE primary key makes chat ids that differ
 * only in case collide, and callId is indexed for per-call queries.
 */
package com.melronix.persistance.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.melronix.core.ChatsHandler

@Entity(tableName = "activecall", indices = [Index(value = ["callId"])])
data class ActiveCall(
    @PrimaryKey
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    var chatId: String,
    var callId: String,
    var callMode: ChatsHandler.CallMode,
    var token: String? = null,
    var callerId: String,
    var joined: Boolean,
    var notified: Boolean = false
)
