/*
 * Request body holding lists of user, group and role strings, with create as a JvmStatic factory
 * for Java callers.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ChatMembersRequest(
    @field:JsonProperty("users") val users: List<String>,
    @field:JsonProperty("groups") val circles: List<String>,
    @field:JsonProperty("roles") val roles: List<String>
) {
    companion object {
        @JvmStatic
        fun create(
            users: List<String>,
            circles: List<String>,
            roles: List<String>
        ): ChatMembersRequest {
            return ChatMembersRequest(users, circles, roles)
        }
    }
}
