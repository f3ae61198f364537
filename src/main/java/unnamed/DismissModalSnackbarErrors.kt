package unnamed

/**
 * The modal's error snackbar was dismissed; the screen resets its errors.
 */
data object DismissModalSnackbarErrors
