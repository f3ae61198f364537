/*
 * Holds a members reply as an IMembersResponse, not a SysMessage. Users is required, while
 * circles, groups and roles may be missing or null.
 */
package com.melronix.backend.models.sysmessages

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.IMembersResponse

/**
 * Extra keys are ignored, and a null users value makes the Kotlin constructor throw.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SysMembers(

    @JsonProperty("users")
    override val users: List<String>,

    @JsonProperty("circles")
    override val circles: List<String>?,

    @JsonProperty("groups")
    override val groups: List<String>?,

    @JsonProperty("roles")
    override val roles: List<String>?
) : IMembersResponse
