/*
 * Handles an emoji tap on a message by removing, replacing or adding the user's reaction, then
 * records the emoji unless the repository call throws.
 */
package com.melronix.chat.presentation.viewmodel

import com.melronix.core.utils.Logger
import unnamed.ErrorEvent
import unnamed.ReactToMessageRequest

internal suspend fun ChatViewModel.reactToMessage1(event: ReactToMessageRequest) {
    val r = event.emoji
    val id = event.conversationId
    val i = event.message.messageId
    val reactions = event.message.reactions
    val emoji = r.reactionId

    try {
        when {
            // My own selected emoji is removed only if it has a reactionId; otherwise the later
            // cases decide.
            r.selectedByMe && emoji != null ->
                presenceFlow.repository.removeReaction(id, i, emoji)

            // An existing reaction of mine is replaced by r.value, and nothing is sent if it has
            // no reactionId.
            reactions.any { it.selectedByMe } ->
                reactions.firstOrNull { it.selectedByMe }
                    ?.reactionId
                    ?.let { analyticsTracker.repository.replaceReaction(id, i, it, r.value) }

            else ->
                typingFlow.repository.addReaction(id, i, r.value)
        }
    } catch (t: Throwable) {
        Logger.error("a", "reactToMessage failed: ${t.message}")
        chatState.emit(ErrorEvent)
        // Returning here skips recordReaction after a failed call.
        return
    }
    dispatcherProvider.recordReaction(r.value)
}
