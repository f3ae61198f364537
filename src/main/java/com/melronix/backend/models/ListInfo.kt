/*
 * Describes one list: its id and title, plus its member lists.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only id and title are required. Every member list, including circles, which the create/update
 * request lacks, defaults to null when absent.
 */
data class ListInfo(
    @param:JsonProperty("id")
    val id: String,
    @param:JsonProperty("title")
    val title: String,
    @param:JsonProperty("users")
    val users: List<String>? = null,
    @param:JsonProperty("bots")
    val bots: List<String>? = null,
    @param:JsonProperty("circles")
    val circles: List<String>? = null,
    @param:JsonProperty("groups")
    val groups: List<String>? = null,
    @param:JsonProperty("roles")
    val roles: List<String>? = null
)
