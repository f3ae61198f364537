/*
 * Pins and unpins a message on the remote data source, maps the response with ResponseMapper, and
 * only on ApiSuccess mirrors the change in the local messages table, so a failed call leaves the
 * local row as it was.
 */
package com.melronix.chat.data.repository

import com.melronix.chat.data.datasource.MessageDataSource
import com.melronix.persistance.MelronixDatabase
import unnamed.ApiResult
import unnamed.ApiSuccess
import unnamed.ResponseMapper

class MessageRepositoryImp {
    lateinit var remoteDataSource: MessageDataSource
    lateinit var database: MelronixDatabase

    /**
     * Marks the given message as pinned in this chat
     */
    suspend fun pinMessage(chatId: String, messageId: String): ApiResult<Unit?> {
        val response = remoteDataSource.pinMessage(chatId, messageId)
        val apiResult = ResponseMapper.toResult(response)
        if (apiResult is ApiSuccess) {
            // The pin time is the current epoch milliseconds; the local update is keyed by
            // messageId alone.
            database.messagesDao().updatePinnedState(messageId, System.currentTimeMillis())
        }
        return apiResult
    }

    /**
     * Unpins the given message in this chat.
     */
    suspend fun unpinMessage(chatId: String, messageId: String): ApiResult<Unit?> {
        val response = remoteDataSource.unpinMessage(chatId, messageId)
        val apiResult = ResponseMapper.toResult(response)
        if (apiResult is ApiSuccess) {
            // Null clears the pinned time.
            database.messagesDao().updatePinnedState(messageId, null)
        }
        return apiResult
    }

}
