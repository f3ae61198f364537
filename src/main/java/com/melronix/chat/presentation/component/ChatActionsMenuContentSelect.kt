package com.melronix.chat.presentation.component

import unnamed.MessageState
import unnamed.ReactionSelectedAction
import unnamed.zsc

suspend fun chatActionsMenuContentSelect(
    item: MessageState,
    onSelect: (ReactionSelectedAction?) -> Unit
) {
    val emoji = item.emoji
    val messageId = item.messageId
    // A reaction is sent only when the item allows reacting and both the message id and the emoji
    // pass the zsc.I check; otherwise onSelect is never called.
    if (item.canReact && !zsc.I(messageId) && !zsc.I(emoji)) {
        onSelect(ReactionSelectedAction(messageId, emoji))
    }
}
