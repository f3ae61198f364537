package com.melronix.backend.api

import com.melronix.backend.annotations.EncryptedRequest
import com.melronix.backend.annotations.EncryptedResponse
import com.melronix.backend.models.DirectorySyncResponse
import com.melronix.backend.models.RolesRequest
import com.melronix.backend.models.RolesResponse

import kotlin.Unit as Unit2
import retrofit2.Response as ApiResponse
import retrofit2.http.Body as BodyParam
import retrofit2.http.GET as HttpGet
import retrofit2.http.Header as HeaderParam
import retrofit2.http.PUT as HttpUpdate
import retrofit2.http.Path as PathParam

/**
 * Role endpoints; reads come from the directory, writes go to the user's own roles.
 */
interface ApiRoles {

    @EncryptedRequest
    @EncryptedResponse
    @HttpGet("directory/roles")
    suspend fun getRoles(
        @HeaderParam("From") from: String
    ): ApiResponse<RolesResponse>

    /**
     * Reads roles of any user by id, not only the caller.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpGet("directory/users/{user-id}/roles")
    suspend fun getUserRoles(
        @HeaderParam("From") from: String,
        @PathParam("user-id") userId: String
    ): ApiResponse<RolesResponse>

    /**
     * Replaces the caller's roles with the given set.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpUpdate("u/roles")
    suspend fun setUserRoles(
        @HeaderParam("From") from: String,
        @BodyParam roles: RolesRequest
    ): ApiResponse<Unit2>

    /**
     * Incremental sync: pass the last ETag so only changes since then are returned.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpGet("directory/sync")
    suspend fun getRolesIncremental(
        @HeaderParam("From") from: String,
        @HeaderParam("If-None-Match") etag: String
    ): ApiResponse<DirectorySyncResponse>
}
