/*
 * Retrofit service for group administration: deleting a group and removing some of its members.
 * Both are suspend calls returning Unit, so they throw on a non-2xx reply.
 */
package com.melronix.backend.api

import com.melronix.backend.annotations.CustomTimeout
import com.melronix.backend.annotations.EncryptedRequest
import com.melronix.backend.annotations.EncryptedResponse
import com.melronix.backend.models.GroupMembersRequest

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Path

interface ApiUser {
    @CustomTimeout(3)
    @DELETE("g/{gid}")
    suspend fun deleteGroup(
        @Header("From") from: String,
        @Path("gid") groupId: String
    ): Unit

    @CustomTimeout(3)
    @EncryptedRequest
    @EncryptedResponse
    @HTTP(hasBody = true, method = "DELETE", path = "g/{gid}/members")
    suspend fun removeGroupMembers(
        @Header("From") from: String,
        @Path("gid") groupId: String,
        @Body
        request: GroupMembersRequest
    ): Unit
}
