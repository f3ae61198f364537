package unnamed

/**
 * The modal's snackbar was dismissed without its action; the screen clears its message.
 */
data object ModalSnackbarDismissed : ChatMembersUIEvent
