package com.melronix.chat.presentation.component

import unnamed.MessageState
import unnamed.ReactionSelectedAction

suspend fun chatActionsMenuContentSelect(
    item: MessageState,
    onSelect: (ReactionSelectedAction?) -> Unit
) {
    val emoji = item.emoji
    val messageId = item.messageId
    // A reaction is sent only when the item allows reacting and neither the message id nor the emoji
    // is blank; otherwise onSelect is never called.
    if (item.canReact && !messageId.isBlank() && !emoji.isBlank()) {
        onSelect(ReactionSelectedAction(messageId, emoji))
    }
}
