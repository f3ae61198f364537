/*
 * Forwards favourite and pinned chat changes to ApiChat, with publicId as the first argument of
 * every call. Posts wrap their values in request bodies, while deletes pass the chat id directly.
 */
package com.melronix.backend.stores

import com.melronix.backend.api.ApiChat
import com.melronix.backend.models.FavouriteChatRequest
import com.melronix.backend.models.PinnedChatRequest

/**
 * Store for the favourite and pinned chat calls to the cloud
 */

class ChatCloudStore(
    private val api: ApiChat
) {
    /**
     * Favourite chat api
     */
    suspend fun postFavouriteChat(idFavouriteChat: String, publicId: String) {
        api.postFavouriteChat(publicId, FavouriteChatRequest(idFavouriteChat))
    }

    suspend fun deleteFavouriteChat(idFavouriteChat: String, publicId: String) {
        api.deleteFavouriteChat(publicId, idFavouriteChat)
    }

    /**
     * Pinned chat api
     */
    suspend fun postPinnedChat(idChat: String, position: Int, publicId: String) {
        // The position goes into the request body together with the chat id.
        api.postPinnedChat(publicId, PinnedChatRequest(idChat, position))
    }

    suspend fun deletePinnedChat(idChat: String, publicId: String) {
        api.deletePinnedChat(publicId, idChat)
    }
}
