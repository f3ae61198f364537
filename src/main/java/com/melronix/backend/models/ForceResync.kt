/*
 * Holds one optional numeric value under the JSON key roles, which is null by default.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ForceResync(
    @JsonProperty("roles")
    val roles: Double? = null
)
