package com.melronix.persistance.repositories

import com.melronix.backend.stores.ChatCloudStore
import com.melronix.core.IChatsLocalStore
import com.melronix.core.entities.IChat

/**
 * Keeps the local chat store and the cloud store in step; each mutating call writes locally first,
 * then notifies the cloud.
 */
class ChatRepository(private val localChatRepository: IChatsLocalStore, private val cloudStore: ChatCloudStore) {

    /**
     * Update the DB for the current chat and set or unset its favourite flag
     * @param chat current chat
     * @param isFavourite new favourite state
     */
    fun updateFavouriteChatDB(chat: IChat, isFavourite: Boolean) {
        localChatRepository.updateChatFavouriteState(chat.chatId, isFavourite)
    }

    /**
     * Returns the isPinned argument unchanged, so callers can use the new state directly.
     */
    fun updatePinnedDBChat(chat: IChat, isPinned: Boolean, position: Int): Boolean {
        localChatRepository.updateChatPinnedState(chat.chatId, isPinned, position)
        return isPinned
    }

    /**
     * Update the DB of the current chat
     * @param chat current chat
     * @param position pin position, nothing is updated when null
     * @return boolean value pinned
     */
    suspend fun updatePinnedChat(chat: IChat, position: Int?, publicId: String?): Boolean {
        return if (position != null) {
            // The local write happens before the cloud call, so a failed network request leaves
            // the chat pinned locally.
            updatePinnedDBChat(chat, true, position)
            cloudStore.postPinnedChat(chat.chatId, position, publicId!!)
            true
        } else {
            false
        }
    }

    /**
     * Delete an pinned chat associated to the current user from the DB and
     * notify on the network
     * @param chat current chat
     * @return always false
     */
    suspend fun deletePinnedChat(chat: IChat, publicId: String?): Boolean {
        // Position 0 is stored when unpinning, since the store call always takes a position.
        updatePinnedDBChat(chat, false, 0)
        cloudStore.deletePinnedChat(chat.chatId, publicId!!)
        return false
    }

    /**
     * Marks the current chat as favorite in the DB and notifies on the network
     * @param chat current chat
     * @return always true
     */
    suspend fun updateFavouriteChat(chat: IChat, publicId: String?): Boolean {
        // The local flag is set before the cloud request; a failure there does not roll back the
        // local state.
        updateFavouriteChatDB(chat, true)
        cloudStore.postFavouriteChat(chat.chatId, publicId!!)
        return true
    }

    /**
     * Delete a favourite chat associated to the current user from the DB and
     * notify on the network
     * @param chat current chat
     * @return always false
     */
    suspend fun deleteFavouriteChat(chat: IChat, publicId: String?): Boolean {
        updateFavouriteChatDB(chat, false)
        cloudStore.deleteFavouriteChat(chat.chatId, publicId!!)
        return false
    }

    /**
     * Counts pinned chats from the local store only, without asking the cloud.
     */
    fun getCountPinnedChats(): Int {
        return localChatRepository.pinnedChatsCount
    }
}
