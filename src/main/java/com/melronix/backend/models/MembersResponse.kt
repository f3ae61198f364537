/*
 * Holds a membership listing of users, circles, roles and groups, exposed through
 * IMembersResponse.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.IMembersResponse

/**
 * Each list is typed nullable but defaults to empty, so callers must still handle null. Null lists
 * are left out on write, while empty lists are written as [].
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MembersResponse(
    @param:JsonProperty("users")
    override val users: List<String>? = emptyList(),
    @param:JsonProperty("circles")
    override val circles: List<String>? = emptyList(),
    @param:JsonProperty("roles")
    override val roles: List<String>? = emptyList(),
    @param:JsonProperty("groups")
    override val groups: List<String>? = emptyList()
) : IMembersResponse
