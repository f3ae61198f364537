package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Locale

/**
 * Members default to an empty list and visibility to the lowercased "public", so JSON missing
 * those fields still maps to a Role.
 */
data class Role(
    /**
     * Id of this role
     */
    @JsonProperty("id") val id: String,
    /**
     * Name of this role
     */
    @JsonProperty("name") val name: String,
    /**
     * [visibility] of this group
     */
    @JsonProperty("visibility") val visibility: String = "PUBLIC".lowercase(Locale.ROOT),
    /**
     * Ids of the members - This one can be set to empty list
     */
    @JsonProperty("members") val members: List<String> = emptyList(),
    /**
     * Determines if the user can join this group
     */
    @JsonProperty("allowed_to_join") val allowedToJoin: Boolean = false,
    @JsonProperty("organisation") val organisation: String? = null
)
