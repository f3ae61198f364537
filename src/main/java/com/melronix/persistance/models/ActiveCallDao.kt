/*
 * Room data access for the activecall table, reading, replacing and deleting call rows by chat id,
 * call id or whole entity, and answering existence checks with count queries.
 */
package com.melronix.persistance.models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ActiveCallDao {
    @Query("SELECT * FROM activecall")
    fun getAllActiveCalls(): List<ActiveCall>

    /**
     * REPLACE overwrites any existing row with the same chat id, so a new call on a chat replaces
     * the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCall(activeCall: ActiveCall)

    @Delete
    fun deleteCall(activeCall: ActiveCall)

    @Query("DELETE FROM activecall WHERE callId = :callId")
    fun deleteCallByCallId(callId: String)

    @Query("DELETE FROM activecall WHERE chatId = :chatId")
    fun deleteCallByChatId(chatId: String)

    @Query("SELECT * FROM activecall WHERE callId = :callId")
    fun getCall(callId: String): ActiveCall?

    @Query("UPDATE activecall SET token = :token WHERE callId = :callId ")
    fun updateTokenForActiveCall(callId: String, token: String?)

    /**
     * No WHERE clause, so this sets joined on every stored call.
     */
    @Query("UPDATE activecall SET joined = :joined")
    fun updateActiveCallJoined(joined: Boolean)

    @Query("SELECT * FROM activecall WHERE chatId = :chatId LIMIT 1")
    fun getActiveCallForChat(chatId: String): ActiveCall?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCall(activeCall: ActiveCall)

    /**
     * True when the table holds at least one row, whatever its chat.
     */
    @Query("SELECT (count(chatId) > 0) FROM activecall LIMIT 1")
    fun hasActiveCall(): Boolean

    @Query("SELECT (count(chatId) > 0) FROM activecall WHERE chatId = :chatId LIMIT 1")
    fun hasActiveCallOnChat(chatId: String): Boolean

    @Query("SELECT (count(callId) > 0) FROM activecall WHERE callId = :callId AND notified = 1")
    fun hasNotifiedCall(callId: String): Boolean

}
