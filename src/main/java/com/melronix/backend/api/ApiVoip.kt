package com.melronix.backend.api

import com.melronix.backend.annotations.EncryptedRequest
import com.melronix.backend.annotations.EncryptedResponse
import com.melronix.backend.models.GetVoipStatusCallResponse
import com.melronix.backend.models.GetVoipVersionsResponse

import retrofit2.http.GET as HttpGet
import retrofit2.http.Header as HeaderParam
import retrofit2.http.Query as EmojiAlias

/**
 * Voice call endpoints.
 */
interface ApiVoip {
    /**
     * Ordering defaults to newest first via the leading minus on created_at.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpGet("/v20/calls/")
    suspend fun getActiveCalls(
        @HeaderParam("From") from: String,
        @EmojiAlias("tid") threadId: String,
        @EmojiAlias("ordering") createdAt: String = "-created_at"
    ): GetVoipStatusCallResponse

    /**
     * Needs no From header and no encryption, so it can run before a user context exists.
     */
    @HttpGet("/api_versions/")
    suspend fun getVoipVersions(): GetVoipVersionsResponse
}
