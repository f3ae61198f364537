package com.melronix.backend.api

import com.melronix.backend.annotations.CustomTimeout
import com.melronix.backend.annotations.EncryptedRequest
import com.melronix.backend.annotations.EncryptedResponse
import com.melronix.backend.models.GroupMembersRequest

import kotlin.Unit as Unit2
import retrofit2.http.Body as BodyParam
import retrofit2.http.DELETE as HttpDelete
import retrofit2.http.HTTP as HttpMethod
import retrofit2.http.Header as HeaderParam
import retrofit2.http.Path as PathParam

/**
 * Group management endpoints with a three-unit timeout.
 */
interface ApiUser {
    /**
     * Deletes the whole group; no body and no encryption.
     */
    @CustomTimeout(3)
    @HttpDelete("g/{gid}")
    suspend fun deleteGroup(
        @HeaderParam("From") from: String,
        @PathParam("gid") groupId: String
    ): Unit2

    /**
     * Uses a custom DELETE with a body, since the member ids to remove travel in the encrypted
     * request.
     */
    @CustomTimeout(3)
    @EncryptedRequest
    @EncryptedResponse
    @HttpMethod(hasBody = true, method = "DELETE", path = "g/{gid}/members")
    suspend fun removeGroupMembers(
        @HeaderParam("From") from: String,
        @PathParam("gid") groupId: String,
        @BodyParam
        request: GroupMembersRequest
    ): Unit2
}
