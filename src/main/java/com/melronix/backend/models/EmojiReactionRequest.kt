/*
 * Request body carrying one emoji string under the JSON key emoji.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

data class EmojiReactionRequest(
    @JsonProperty("emoji") val emoji: String
)
