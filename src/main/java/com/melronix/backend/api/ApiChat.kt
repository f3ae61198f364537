package com.melronix.backend.api

import com.melronix.backend.annotations.CustomTimeout
import com.melronix.backend.annotations.EncryptedRequest
import com.melronix.backend.annotations.EncryptedResponse
import com.melronix.backend.models.FavouriteChatRequest
import com.melronix.backend.models.PinMessageRequest
import com.melronix.backend.models.PinnedChatRequest
import com.melronix.backend.models.SubscriptionsRequest
import com.melronix.backend.models.SubscriptionsResponse

import kotlin.Unit as Unit2
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import retrofit2.http.Body as BodyParam
import retrofit2.http.DELETE as HttpDelete
import retrofit2.http.Header as HeaderParam
import retrofit2.http.POST as HttpPost
import retrofit2.http.Path as PathParam

/**
 * Chat endpoints; every call sends the acting user in the From header.
 */
interface ApiChat {

    /**
     * Three-unit timeout override; body and response both go through encryption.
     */
    @CustomTimeout(3)
    @EncryptedRequest
    @EncryptedResponse
    @HttpPost("/v20/u/favouritechats/")
    suspend fun postFavouriteChat(@HeaderParam("From") from: String, @BodyParam posFavouriteChatRequest: FavouriteChatRequest)
    : Unit2

    /**
     * Delete carries no body, so only the path id and From header are sent, unencrypted.
     */
    @CustomTimeout(3)
    @HttpDelete("/v20/u/favouritechats/{thread-id}/")
    suspend fun deleteFavouriteChat(
        @HeaderParam("From") from: String,
        @PathParam("thread-id") threadId: String,
        ): Unit2

    @CustomTimeout(3)
    @EncryptedRequest
    @EncryptedResponse
    @HttpPost("/v20/u/pinnedchats/")
    suspend fun postPinnedChat(@HeaderParam("From") from: String, @BodyParam postPinnedChatRequest: PinnedChatRequest)
    : Unit2

    @CustomTimeout(3)
    @HttpDelete("/v20/u/pinnedchats/{thread-id}/")
    suspend fun deletePinnedChat(@HeaderParam("From") from: String, @PathParam("thread-id") threadId: String): Unit2

    /**
     * Not suspend: returns an ApiCall the caller must execute. The query flag has no value, only
     * presence.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpPost("u/subscriptions/matching_ids?legacy_circle_ids")
    fun getChatsInfo(
        @HeaderParam("From") from: String,
        @BodyParam request: SubscriptionsRequest
    ): ApiCall<SubscriptionsResponse>

    /**
     * Paths without a leading slash resolve against the base URL, unlike the absolute /v20 paths
     * above.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpPost("t/{chat-id}/pinnedmessages")
    suspend fun pinMessage(
        @HeaderParam("From") from: String,
        @PathParam("chat-id") chatId: String,
        @BodyParam
        pinMessageRequest: PinMessageRequest
    ): ApiResponse<Unit2>

    /**
     * Message and chat ids both come from the path; nothing is sent in the body.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpDelete("t/{chat-id}/pinnedmessages/{message-id}")
    suspend fun unpinMessage(
        @HeaderParam("From") from: String,
        @PathParam("chat-id") chatId: String,
        @PathParam("message-id") messageId: String
        ): ApiResponse<Unit2>
}
