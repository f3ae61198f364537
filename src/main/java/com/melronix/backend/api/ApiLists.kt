/*
 * Retrofit service for the caller's lists: fetch all of them or one, create, update and delete.
 * Create and update share ListCreateUpdateRequest, and both return the resulting ListInfo. Each
 * call sends the From header and returns a Response.
 */
package com.melronix.backend.api

import com.melronix.backend.annotations.EncryptedRequest
import com.melronix.backend.annotations.EncryptedResponse
import com.melronix.backend.models.ListCreateUpdateRequest
import com.melronix.backend.models.ListInfo
import com.melronix.backend.models.ListsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiLists {

    @EncryptedRequest
    @EncryptedResponse
    @GET("u/lists?legacy_circle_ids")
    suspend fun getLists(@Header("From") from: String)
    : Response<ListsResponse>

    /**
     * Response<Unit> leaves only the status code for the caller to check.
     */
    @EncryptedRequest
    @EncryptedResponse
    @DELETE("u/lists/{list-id}")
    suspend fun removeList(
        @Header("From") from: String,
        @Path("list-id") listId: String
    ): Response<Unit>

    @EncryptedRequest
    @EncryptedResponse
    @POST("u/lists?legacy_circle_ids")
    suspend fun createList(
        @Header("From") from: String,
        @Body request: ListCreateUpdateRequest
    ): Response<ListInfo>

    @EncryptedRequest
    @EncryptedResponse
    @PUT("u/lists/{list-id}?legacy_circle_ids")
    suspend fun updateList(
        @Header("From") from: String,
        @Path("list-id") listId: String,
        @Body request: ListCreateUpdateRequest
    ): Response<ListInfo>

    @EncryptedRequest
    @EncryptedResponse
    @GET("u/lists/{list-id}?legacy_circle_ids")
    suspend fun getList(
        @Header("From") from: String,
        @Path("list-id") listId: String
    ): Response<ListInfo>
}
