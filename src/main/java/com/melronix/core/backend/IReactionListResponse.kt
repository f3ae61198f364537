package com.melronix.core.backend

/**
 * Wraps a list of reactions received together.
 */
interface IReactionListResponse {
    val reactions: List<IReactionResponse>
}
