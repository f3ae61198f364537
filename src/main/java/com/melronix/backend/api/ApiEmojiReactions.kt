package com.melronix.backend.api

import com.melronix.backend.annotations.EncryptedRequest
import com.melronix.backend.annotations.EncryptedResponse
import com.melronix.backend.models.EmojiReactionListResponse
import com.melronix.backend.models.EmojiReactionRequest
import com.melronix.backend.models.EmojiReactionResponse

import retrofit2.Response as ApiResponse
import retrofit2.http.Body as BodyParam
import retrofit2.http.DELETE as HttpDelete
import retrofit2.http.GET as HttpGet
import retrofit2.http.Header as HeaderParam
import retrofit2.http.POST as HttpPost
import retrofit2.http.PUT as HttpUpdate
import retrofit2.http.Path as PathParam
import retrofit2.http.Query as EmojiAlias

/** Provides API endpoints to handle emoji reactions. */
interface ApiEmojiReactions {
    /**
     * Creates a reaction on one message; the returned reaction carries the id used by update and
     * remove.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpPost("t/{chatId}/m/{messageId}/reactions/")
    suspend fun createReaction(
        @HeaderParam("From") from: String,
        @PathParam("chatId") chatId: String,
        @PathParam("messageId") messageId: String,
        @BodyParam body: EmojiReactionRequest
    ): ApiResponse<EmojiReactionResponse>

    /**
     * Updates replace an existing reaction by its id with the given body.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpUpdate("t/{chatId}/m/{messageId}/reactions/{reactionId}")
    suspend fun updateReaction(
        @HeaderParam("From") from: String,
        @PathParam("chatId") chatId: String,
        @PathParam("messageId") messageId: String,
        @PathParam("reactionId") reactionId: String,
        @BodyParam body: EmojiReactionRequest
    ): ApiResponse<EmojiReactionResponse>

    /**
     * Removal still returns a reaction response, not an empty body.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpDelete("t/{chatId}/m/{messageId}/reactions/{reactionId}")
    suspend fun removeReaction(
        @HeaderParam("From") from: String,
        @PathParam("chatId") chatId: String,
        @PathParam("messageId") messageId: String,
        @PathParam("reactionId") reactionId: String
    ): ApiResponse<EmojiReactionResponse>

    /**
     * Conditional fetch: passing the last Last-Modified and ETag values lets the server answer
     * unchanged without a full list.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpGet("u/reactions")
    suspend fun getAllUserReactions(
        @HeaderParam("From") from: String,
        @HeaderParam("If-Modified-Since") ifModifiedSince: String?,
        @HeaderParam("If-None-Match") etag: String
    ): ApiResponse<EmojiReactionListResponse>

    /**
     * Both timestamps are sent as strings named from and to, bounding reactions for the whole
     * chat.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpGet("t/{chatId}/reactions")
    suspend fun getReactionsForRange(
        @HeaderParam("From") from: String,
        @PathParam("chatId") chatId: String,
        @EmojiAlias("from") fromTimestamp: String,
        @EmojiAlias("to") toTimestamp: String
    ): ApiResponse<EmojiReactionListResponse>

    /**
     * Lists reactions for a single message; the trailing slash is part of the path.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpGet("t/{chatId}/m/{messageId}/reactions/")
    suspend fun getReactionsForMessage(
        @HeaderParam("From") from: String,
        @PathParam("chatId") chatId: String,
        @PathParam("messageId") messageId: String
    ): ApiResponse<EmojiReactionListResponse>
}
