package com.melronix.backend.api

import com.melronix.backend.annotations.EncryptedRequest
import com.melronix.backend.annotations.EncryptedResponse
import com.melronix.backend.models.DirectorySyncResponse
import com.melronix.backend.models.RolesRequest
import com.melronix.backend.models.RolesResponse
import com.melronix.backend.models.UserSettings

import kotlin.Unit as Unit2
import retrofit2.Response as ApiResponse
import retrofit2.http.Body as BodyParam
import retrofit2.http.GET as HttpGet
import retrofit2.http.Header as HeaderParam
import retrofit2.http.POST as HttpPost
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

    /**
     * The caller's settings (GET u/settings); RolesDataSource reads rolesDisableTutorial from them.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpGet("u/settings")
    suspend fun getUserSettings(
        @HeaderParam("From") from: String
    ): ApiResponse<UserSettings>

    /**
     * Writes the given settings (POST u/settings); unset ones are left out of the body.
     */
    @EncryptedRequest
    @EncryptedResponse
    @HttpPost("u/settings")
    suspend fun setUserSettings(
        @HeaderParam("From") from: String,
        @BodyParam settings: UserSettings
    ): ApiResponse<Unit2>

    /**
     * Stores the roles-tutorial flag alone; a JVM default method, so Retrofit does not treat it
     * as an endpoint.
     */
    suspend fun setUserTutorial(from: String, disable: Boolean): ApiResponse<Unit2> =
        setUserSettings(from, UserSettings(rolesDisableTutorial = disable))
}
