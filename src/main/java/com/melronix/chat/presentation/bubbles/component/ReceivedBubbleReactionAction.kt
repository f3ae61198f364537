package com.melronix.chat.presentation.bubbles.component

import unnamed.LinkPreviewData
import unnamed.LinkPreviewRequested
import unnamed.ChatMessage

internal fun notifyReceivedReaction(
    bubble: ChatMessage,
    callback: (Any?) -> Any?,
    style: LinkPreviewData,
) {
    // A preview that holds more than its address is not fetched again.
    if (bubble.isPending()) {
        callback.invoke(LinkPreviewRequested(bubble.messageId, style.url))
    }
}
