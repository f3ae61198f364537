/*
 * Response that wraps a collection of ListInfo entries.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * If lists is not given, it defaults to an empty list.
 */
data class ListsResponse(
    @param:JsonProperty("lists")
    val lists: List<ListInfo> = emptyList()
)
