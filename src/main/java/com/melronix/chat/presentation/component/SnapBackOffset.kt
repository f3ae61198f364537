package com.melronix.chat.presentation.component

import unnamed.SwipeToReplyState

/**
 * Animates the horizontal swipe offset back to rest.
 *
 * @param state mutable bubble swipe-to-reply state.
 */
internal suspend fun snapBackOffset(state: SwipeToReplyState) {
    // Target 0 is the resting position of the bubble.
    state.offset.animateTo(0f)
}
