/*
 * Wraps the "reactions" array of a response, and omits it on write when the list is empty.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.IReactionListResponse
import com.melronix.core.backend.IReactionResponse

@JsonInclude(JsonInclude.Include.NON_EMPTY)
class ReactionListResponse : IReactionListResponse {

    @JsonProperty("reactions")
    private val reactions = mutableListOf<ReactionResponse>()

    /**
     * A fresh ArrayList copy is made on each call, so a caller's changes never reach the stored
     * list.
     */
    override fun getReactions(): MutableList<IReactionResponse> = ArrayList(reactions)
}
