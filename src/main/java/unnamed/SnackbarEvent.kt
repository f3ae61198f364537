package unnamed

/** What the chat screen's connection snackbar reports (showModalSnackbar): it was dismissed. */
sealed interface SnackbarEvent {
    object Dismissed : SnackbarEvent
}
