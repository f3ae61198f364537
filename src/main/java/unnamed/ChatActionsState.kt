package unnamed

/**
 * What the chat actions sheet shows for one chat: the read, pin, favourite, mute, archive and close
 * rows take their labels from these flags. A null pin or favourite flag hides that row (archived
 * chats); showBottomAction shows the bottom row (leaving the chat), canClose the close row.
 */
data class ChatActionsState(
    val isUnread: Boolean,
    val isPinned: Boolean?,
    val isFavourite: Boolean?,
    val isArchived: Boolean,
    val isMuted: Boolean,
    val isClosed: Boolean,
    val showBottomAction: Boolean,
    val canClose: Boolean,
)
