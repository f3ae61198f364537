/*
 * Response wrapping the reactions list, which defaults to empty rather than null.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

data class EmojiReactionListResponse(
    @JsonProperty("reactions") val reactions: List<EmojiReactionResponse> = emptyList()
)
