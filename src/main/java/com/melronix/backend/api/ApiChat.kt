/*
 * Retrofit service for chat-level actions: marking threads as favourite or pinned, looking up
 * subscription info, and pinning or unpinning messages. Every method takes the caller in a From
 * header. Favourite and pinned chats are added by a POST with a body and removed by a DELETE on
 * the thread id.
 */
package com.melronix.backend.api

import com.melronix.backend.annotations.CustomTimeout
import com.melronix.backend.annotations.EncryptedRequest
import com.melronix.backend.annotations.EncryptedResponse
import com.melronix.backend.models.FavouriteChatRequest
import com.melronix.backend.models.PinMessageRequest
import com.melronix.backend.models.PinnedChatRequest
import com.melronix.backend.models.SubscriptionsRequest
import com.melronix.backend.models.SubscriptionsResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiChat {

    /**
     * A leading slash makes Retrofit resolve this path from the host root and drop any path in the
     * base URL. A suspend method returning Unit throws on a non-2xx reply.
     */
    @CustomTimeout(3)
    @EncryptedRequest
    @EncryptedResponse
    @POST("/v20/u/favouritechats/")
    suspend fun postFavouriteChat(@Header("From") from: String, @Body posFavouriteChatRequest: FavouriteChatRequest)
    : Unit

    /**
     * Carries no EncryptedRequest or EncryptedResponse markers, unlike the matching POST.
     */
    @CustomTimeout(3)
    @DELETE("/v20/u/favouritechats/{thread-id}/")
    suspend fun deleteFavouriteChat(
        @Header("From") from: String,
        @Path("thread-id") threadId: String,
        ): Unit

    @CustomTimeout(3)
    @EncryptedRequest
    @EncryptedResponse
    @POST("/v20/u/pinnedchats/")
    suspend fun postPinnedChat(@Header("From") from: String, @Body postPinnedChatRequest: PinnedChatRequest)
    : Unit

    @CustomTimeout(3)
    @DELETE("/v20/u/pinnedchats/{thread-id}/")
    suspend fun deletePinnedChat(@Header("From") from: String, @Path("thread-id") threadId: String): Unit

    /**
     * Not suspend: returns a Call the caller must execute. The query flag has no value, only
     * presence.
     */
    @EncryptedRequest
    @EncryptedResponse
    @POST("u/subscriptions/matching_ids?legacy_circle_ids")
    fun getChatsInfo(
        @Header("From") from: String,
        @Body request: SubscriptionsRequest
    ): Call<SubscriptionsResponse>

    /**
     * This path is relative, so it is appended to the base URL. Returning Response<Unit> lets the
     * caller read the status code instead of catching an exception.
     */
    @EncryptedRequest
    @EncryptedResponse
    @POST("t/{chat-id}/pinnedmessages")
    suspend fun pinMessage(
        @Header("From") from: String,
        @Path("chat-id") chatId: String,
        @Body
        pinMessageRequest: PinMessageRequest
    ): Response<Unit>

    @EncryptedRequest
    @EncryptedResponse
    @DELETE("t/{chat-id}/pinnedmessages/{message-id}")
    suspend fun unpinMessage(
        @Header("From") from: String,
        @Path("chat-id") chatId: String,
        @Path("message-id") messageId: String
        ): Response<Unit>
}
