package unnamed

/**
 * Deletion of a chat message (ChatMessage.deletedState): non-null means the message was deleted.
 * Its readers (the bubbles, MultiCaseLambda's tap handler) only test it against null.
 */
class DeletedState
