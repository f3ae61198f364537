/*
 * Request body holding one field, written to JSON under the key tid.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

data class FavouriteChatRequest(
    @JsonProperty("tid")
    val tid: String
)
