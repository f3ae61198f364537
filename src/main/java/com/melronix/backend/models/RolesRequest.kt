/*
 * Request body carrying a list of role identifiers under the JSON key roles.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

data class RolesRequest(
        @JsonProperty("roles") val roles: List<String>
)
