/*
 * Request body that creates or updates a list, with its title and the members it holds.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only groups has a default (null), so it is the only argument that can be left out when this is
 * built in code.
 */
data class ListCreateUpdateRequest(
    @param:JsonProperty("title")
    val title: String,
    @param:JsonProperty("users")
    val users: List<String>,
    @param:JsonProperty("bots")
    val bots: List<String>,
    @param:JsonProperty("groups")
    val groups: List<String>? = null,
    @param:JsonProperty("roles")
    val roles: List<String>
)
