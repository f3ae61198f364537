package unnamed

/**
 * A shown snackbar was dismissed without its action.
 */
data object SnackbarDismissed
