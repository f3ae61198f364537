/*
 * Pins and unpins chat messages through the chat API, scoping each request to the data store's
 * public id and passing the response through handleApiResponse.
 */
package com.melronix.chat.data.datasource

import com.melronix.backend.api.ApiChat
import com.melronix.backend.models.PinMessageRequest
import com.melronix.core.data.DataStore
import kotlin.Lazy
import unnamed.DependencyProvider
import unnamed.handleApiResponse

class MessageDataSource(
    private val primaryClient: DependencyProvider,
    private val secondaryClient: DependencyProvider,
    private val chatApi: Lazy<ApiChat>,
    private val dataStore: Lazy<DataStore>,
) {

    /**
     * Wraps the message id in a PinMessageRequest, whereas unpinMessage hands the id to the API
     * directly.
     */
    suspend fun pinMessage(chatId: String, messageId: String): Any? {
        val request = PinMessageRequest(messageId)
        // chatApi and dataStore are read through Lazy.value, so they are resolved on first use by
        // either call.
        return handleApiResponse(chatApi.value.pinMessage(dataStore.value.publicId, chatId, request))
    }

    suspend fun unpinMessage(chatId: String, messageId: String): Any? =
        handleApiResponse(chatApi.value.unpinMessage(dataStore.value.publicId, chatId, messageId))

}
