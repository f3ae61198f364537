/*
 * Turns the data store's chats-collection change callbacks into a Flow of whether one chat exists,
 * re-reading that chat on every change.
 */
package com.melronix.chat.data.chatmembers.datasource

import com.melronix.core.data.DataStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.ChatsCollectionListener

class ChatMembersDataSource(
    private val dataStore: DataStore,
) {
    fun observeChatExists(chatId: String): Flow<Boolean> = callbackFlow {
        val listener = object : ChatsCollectionListener {
            override fun onChatsCollectionChanged() {
                // No value is sent when collection starts, only after the first change; trySend
                // drops a value instead of suspending when the buffer is full.
                trySend(dataStore.getChat(chatId) != null)
            }
        }
        dataStore.addChatsCollectionListener(listener)
        // Stop listening once the collector goes away.
        awaitClose { dataStore.removeChatsCollectionListener(listener) }
    }

}
