package com.melronix.backend.api

import com.melronix.backend.annotations.EncryptedRequest
import com.melronix.backend.annotations.EncryptedResponse
import com.melronix.backend.models.ListCreateUpdateRequest
import com.melronix.backend.models.ListInfo
import com.melronix.backend.models.ListsResponse

import kotlin.Unit as Unit2
import retrofit2.Response as ApiResponse
import retrofit2.http.Body as BodyParam
import retrofit2.http.DELETE as HttpDelete
import retrofit2.http.GET as HttpGet
import retrofit2.http.Header as HeaderParam
import retrofit2.http.POST as HttpPost
import retrofit2.http.PUT as HttpUpdate
import retrofit2.http.Path as PathParam

/**
 * User list endpoints; the legacy_circle_ids flag is sent on all of them except removal.
 */
interface ApiLists {

    /**
     * Returns every list of the user named in From.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpGet("u/lists?legacy_circle_ids")
    suspend fun getLists(@HeaderParam("From") from: String)
    : ApiResponse<ListsResponse>

    /**
     * Removal sends no flag and expects an empty result.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpDelete("u/lists/{list-id}")
    suspend fun removeList(
        @HeaderParam("From") from: String,
        @PathParam("list-id") listId: String
    ): ApiResponse<Unit2>

    /**
     * Same request model serves create and update; the server returns the stored list.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpPost("u/lists?legacy_circle_ids")
    suspend fun createList(
        @HeaderParam("From") from: String,
        @BodyParam request: ListCreateUpdateRequest
    ): ApiResponse<ListInfo>

    /**
     * Updates the list named in the path with the full request body.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpUpdate("u/lists/{list-id}?legacy_circle_ids")
    suspend fun updateList(
        @HeaderParam("From") from: String,
        @PathParam("list-id") listId: String,
        @BodyParam request: ListCreateUpdateRequest
    ): ApiResponse<ListInfo>

    /**
     * Fetches a single list by id.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpGet("u/lists/{list-id}?legacy_circle_ids")
    suspend fun getList(
        @HeaderParam("From") from: String,
        @PathParam("list-id") listId: String
    ): ApiResponse<ListInfo>
}
