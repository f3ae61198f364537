package unnamed

/**
 * The screen's snackbar was dismissed without its action; the screen clears its message (the
 * screen-level twin of ModalSnackbarDismissed).
 */
data object ScreenSnackbarDismissed : ChatMembersUIEvent
