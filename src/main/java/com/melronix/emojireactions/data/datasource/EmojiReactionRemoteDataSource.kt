package com.melronix.emojireactions.data.datasource

import com.melronix.backend.api.ApiEmojiReactions
import com.melronix.backend.models.EmojiReactionRequest
import com.melronix.backend.models.EmojiReactionResponse
import com.melronix.core.PermissionsHandler
import com.melronix.core.data.DataStore
import com.melronix.core.store.LocalDataStore

import java.net.HttpURLConnection

/**
 * Data source for all emoji reaction related remote API calls.
 */
internal class EmojiReactionRemoteDataSource(
    private val api: ApiEmojiReactions,
    private val dataStore: DataStore,
    private val localStore: LocalDataStore,
    private val permissionsHandler: PermissionsHandler,
) {

    /**
     * Fetches all reactions of the user as a conditional request based on the stored ETag and
     * Last-Modified values. Returns an empty list if nothing changed.
     */
    suspend fun getAllUserReactions(): List<EmojiReactionResponse> {
        // A blank stored ETag falls back to the initial pull ETag, so even the first request is
        // conditional.
        val etag = localStore
            .emojiReactionEtag
            .ifBlank { permissionsHandler.getInitialPullEtag() }
        // A blank Last-Modified is sent as null, so no empty header value goes out.
        val lastModified = localStore
            .emojiReactionLastModified
            .ifBlank { null }

        val response = api.getAllUserReactions(
            from = dataStore.getPublicId(),
            ifModifiedSince = lastModified,
            etag = etag,
        )

        val raw = response.raw()
        // 304 means nothing changed since the stored ETag or date; the stored values stay as they
        // are and an empty list is returned.
        if (raw.code == HttpURLConnection.HTTP_NOT_MODIFIED) return emptyList()

        // Headers are saved before the body is checked, so they are stored even when the body is
        // missing and the call then throws.
        raw.headers["Last-Modified"]?.let { localStore.emojiReactionLastModified = it }
        raw.headers["ETag"]?.let { localStore.emojiReactionEtag = it }

        // A missing body is treated as a failure and throws with the HTTP code, rather than being
        // read as an empty list.
        return response.body()?.reactions
            ?: error("getAllUserReactions failed with HTTP ${raw.code}")
    }

    /**
     * Returns a list of reactions on the given [messageId] of the chat [parentId] (the chat comes
     * first, as the repository passes it).
     */
    suspend fun getReactionsForMessage(
        parentId: String,
        messageId: String,
    ): List<EmojiReactionResponse> {
        val response = api.getReactionsForMessage(
            messageId = messageId,
            chatId = parentId,
            from = dataStore.getPublicId(),
        )
        // Not conditional: every call fetches the full list, and a missing body throws.
        return response.body()?.reactions
            ?: error("getReactionsForMessage failed with HTTP ${response.raw().code}")
    }

    /**
     * Sends a new reaction with the given [emoji] on the message with [messageId].
     */
    suspend fun sendReaction(
        parentId: String,
        messageId: String,
        emoji: String,
    ): EmojiReactionResponse {
        val response = api.createReaction(
            messageId = messageId,
            chatId = parentId,
            from = dataStore.getPublicId(),
            body = EmojiReactionRequest(emoji = emoji),
        )
        // Returns the created reaction; a missing body throws with the HTTP code.
        return response.body()
            ?: error("sendReaction failed with HTTP ${response.raw().code}")
    }

    /**
     * Removes the reaction with [reactionId] from message with [messageId].
     */
    suspend fun removeReaction(
        parentId: String,
        messageId: String,
        reactionId: String,
    ): EmojiReactionResponse {
        val response = api.removeReaction(
            messageId = messageId,
            reactionId = reactionId,
            chatId = parentId,
            from = dataStore.getPublicId(),
        )
        // Returns the reaction from the response body; a missing body throws.
        return response.body()
            ?: error("removeReaction failed with HTTP ${response.raw().code}")
    }

    /**
     * Updates the reaction with [reactionId] to the given [emoji] on the message with [messageId].
     */
    suspend fun updateReaction(
        parentId: String,
        messageId: String,
        reactionId: String,
        emoji: String,
    ): EmojiReactionResponse {
        val response = api.updateReaction(
            messageId = messageId,
            reactionId = reactionId,
            chatId = parentId,
            from = dataStore.getPublicId(),
            body = EmojiReactionRequest(emoji = emoji),
        )
        // Returns the updated reaction; a missing body throws with the HTTP code.
        return response.body()
            ?: error("updateReaction failed with HTTP ${response.raw().code}")
    }
}
