/*
 * Room access to the ptt_chats table; getPttChats keeps only ids with a matching reference row,
 * sorted by name ignoring case, and REPLACE inserts mean adding the same chatId twice leaves one
 * row.
 */
package com.melronix.persistance.models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PttChatDao {

    @Query("select * from ptt_chats, `reference` where ptt_chats.chatId=`reference`.id order by LOWER(reference.name)")
    fun getPttChats(): List<Chat>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPttChat(vararg pttChat: PttChat)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPttChat(pttChat: PttChat)

    @Delete
    fun deletePttChat(pttChat: PttChat)

    @Query("delete from ptt_chats")
    fun deleteAllPttChats()
}
