/*
 * Retrofit service for call status: the active calls in a thread and the server's API versions.
 */
package com.melronix.backend.api

import com.melronix.backend.annotations.EncryptedRequest
import com.melronix.backend.annotations.EncryptedResponse
import com.melronix.backend.models.GetVoipStatusCallResponse
import com.melronix.backend.models.GetVoipVersionsResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ApiVoip {
    @EncryptedRequest
    @EncryptedResponse
    @GET("/v20/calls/")
    suspend fun getActiveCalls(
        @Header("From") from: String,
        @Query("tid") threadId: String,
        @Query("ordering") createdAt: String = "-created_at"
    ): GetVoipStatusCallResponse

    /**
     * Sent without a From header or encryption markers, unlike getActiveCalls.
     */
    @GET("/api_versions/")
    suspend fun getVoipVersions(): GetVoipVersionsResponse
}
