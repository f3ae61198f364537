/*
 * Request body wrapping a list of role strings, with create as a JvmStatic factory for Java
 * callers.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ChatRolesRequest(
    @field:JsonProperty("roles") val roles: List<String>
) {
    companion object {
        @JvmStatic
        fun create(roles: List<String>): ChatRolesRequest {
            return ChatRolesRequest(roles)
        }
    }
}
