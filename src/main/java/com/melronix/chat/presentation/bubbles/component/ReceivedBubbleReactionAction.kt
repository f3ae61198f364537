package com.melronix.chat.presentation.bubbles.component

import unnamed.LinkPreview3
import unnamed.ReactionAction
import unnamed.ReactionItem

private fun notifyReceivedReaction(
    bubble: ReactionItem,
    callback: (Any?) -> Any?,
    style: LinkPreview3,
) {
    // Hidden bubbles send no reaction; the callback is never invoked for them.
    if (bubble.isVisible) {
        callback.invoke(ReactionAction(bubble.id, style.url))
    }
}
