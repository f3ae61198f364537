package com.melronix.chat.presentation.component

import unnamed.SwipeToReplyState

/**
 * Snaps the horizontal swipe offset to the dragged value.
 *
 * @param state swipe-to-reply state driving the reply bubble offset.
 * @param dragDelta offset value to snap to.
 */
internal suspend fun onDragOffset(
    state: SwipeToReplyState,
    dragDelta: Float,
) {
    // Sets the offset directly with no animation, so each drag event moves the bubble at once.
    state.offset.snapTo(dragDelta)
}
