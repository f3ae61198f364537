package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The response class for getting the roles of the user
 */
data class RolesResponse(
    /**
     * List of the roles this user is assigned to
     */
    @JsonProperty("roles") val roles: List<Role> = emptyList()
)
