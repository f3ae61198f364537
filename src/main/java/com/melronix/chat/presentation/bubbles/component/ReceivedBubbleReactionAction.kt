package com.melronix.chat.presentation.bubbles.component

import unnamed.LinkPreviewData as LinkPreview3
import unnamed.LinkPreviewRequested as ReactionAction
import unnamed.ChatMessage as ReactionItem

internal fun notifyReceivedReaction(
    bubble: ReactionItem,
    callback: (Any?) -> Any?,
    style: LinkPreview3,
) {
    // A preview that holds more than its address is not fetched again.
    if (bubble.isPending()) {
        callback.invoke(ReactionAction(bubble.messageId, style.url))
    }
}
