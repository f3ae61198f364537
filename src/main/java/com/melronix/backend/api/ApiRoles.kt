package com.melronix.backend.api

import com.melronix.backend.annotations.EncryptedRequest
import com.melronix.backend.annotations.EncryptedResponse
import com.melronix.backend.models.DirectorySyncResponse
import com.melronix.backend.models.RolesRequest
import com.melronix.backend.models.RolesResponse
import com.melronix.backend.models.UserSettings

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Role endpoints; reads come from the directory, writes go to the user's own roles.
 */
interface ApiRoles {

    @EncryptedRequest
    @EncryptedResponse
    @GET("directory/roles")
    suspend fun getRoles(
        @Header("From") from: String
    ): Response<RolesResponse>

    /**
     * Reads roles of any user by id, not only the caller.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("directory/users/{user-id}/roles")
    suspend fun getUserRoles(
        @Header("From") from: String,
        @Path("user-id") userId: String
    ): Response<RolesResponse>

    /**
     * Replaces the caller's roles with the given set.
     */
    @EncryptedRequest
    @EncryptedResponse
    @PUT("u/roles")
    suspend fun setUserRoles(
        @Header("From") from: String,
        @Body roles: RolesRequest
    ): Response<Unit>

    /**
     * Incremental sync: pass the last ETag so only changes since then are returned.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("directory/sync")
    suspend fun getRolesIncremental(
        @Header("From") from: String,
        @Header("If-None-Match") etag: String
    ): Response<DirectorySyncResponse>

    /**
     * The caller's settings (GET u/settings); RolesDataSource reads rolesDisableTutorial from them.
     */
    @EncryptedRequest
    @EncryptedResponse
    @GET("u/settings")
    suspend fun getUserSettings(
        @Header("From") from: String
    ): Response<UserSettings>

    /**
     * Writes the given settings (POST u/settings); unset ones are left out of the body.
     */
    @EncryptedRequest
    @EncryptedResponse
    @POST("u/settings")
    suspend fun setUserSettings(
        @Header("From") from: String,
        @Body settings: UserSettings
    ): Response<Unit>

    /**
     * Stores the roles-tutorial flag alone; a JVM default method, so Retrofit does not treat it
     * as an endpoint.
     */
    suspend fun setUserTutorial(from: String, disable: Boolean): Response<Unit> =
        setUserSettings(from, UserSettings(rolesDisableTutorial = disable))
}
