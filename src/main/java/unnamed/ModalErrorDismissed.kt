package unnamed

/**
 * The modal's error snackbar was dismissed; the screen clears the error.
 */
data object ModalErrorDismissed
