/*
 * Retrofit service for emoji reactions on messages. It creates, updates and removes a single
 * reaction, and fetches reactions by user, by chat time range or by message. Every path is
 * relative to the base URL. Every call is marked for encrypted request and response, and each
 * returns a Response, so callers check status codes themselves.
 */
package com.melronix.backend.api

import com.melronix.backend.annotations.EncryptedRequest
import com.melronix.backend.annotations.EncryptedResponse
import com.melronix.backend.models.EmojiReactionListResponse
import com.melronix.backend.models.EmojiReactionRequest
import com.melronix.backend.models.EmojiReactionResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Provides API endpoints to handle emoji reactions. */
interface ApiEmojiReactions {
    @EncryptedRequest
    @EncryptedResponse
    @POST("t/{chatId}/m/{messageId}/reactions/")
    suspend fun createReaction(
        @Header("From") from: String,
        @Path("chatId") chatId: String,
        @Path("messageId") messageId: String,
        @Body body: EmojiReactionRequest
    ): Response<EmojiReactionResponse>

    @EncryptedRequest
    @EncryptedResponse
    @PUT("t/{chatId}/m/{messageId}/reactions/{reactionId}")
    suspend fun updateReaction(
        @Header("From") from: String,
        @Path("chatId") chatId: String,
        @Path("messageId") messageId: String,
        @Path("reactionId") reactionId: String,
        @Body body: EmojiReactionRequest
    ): Response<EmojiReactionResponse>

    /**
     * Typed like create and update, so any reply body is parsed as an EmojiReactionResponse.
     */
    @EncryptedRequest
    @EncryptedResponse
    @DELETE("t/{chatId}/m/{messageId}/reactions/{reactionId}")
    suspend fun removeReaction(
        @Header("From") from: String,
        @Path("chatId") chatId: String,
        @Path("messageId") messageId: String,
        @Path("reactionId") reactionId: String
    ): Response<EmojiReactionResponse>

    /**
     * Conditional GET. Retrofit leaves out the If-Modified-Since header when it is null, while the
     * etag is always sent. A 304 reply comes back as a Response with a null body.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("u/reactions")
    suspend fun getAllUserReactions(
        @Header("From") from: String,
        @Header("If-Modified-Since") ifModifiedSince: String?,
        @Header("If-None-Match") etag: String
    ): Response<EmojiReactionListResponse>

    /**
     * Both bounds are plain strings sent as the from and to query parameters, so their format is
     * up to the caller.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("t/{chatId}/reactions")
    suspend fun getReactionsForRange(
        @Header("From") from: String,
        @Path("chatId") chatId: String,
        @Query("from") fromTimestamp: String,
        @Query("to") toTimestamp: String
    ): Response<EmojiReactionListResponse>

    @EncryptedRequest
    @EncryptedResponse
    @GET("t/{chatId}/m/{messageId}/reactions/")
    suspend fun getReactionsForMessage(
        @Header("From") from: String,
        @Path("chatId") chatId: String,
        @Path("messageId") messageId: String
    ): Response<EmojiReactionListResponse>
}
