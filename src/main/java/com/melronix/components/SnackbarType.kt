package com.melronix.components

/**
 * The look of a snackbar of the Compose screens: its icon and colours.
 */
enum class SnackbarType {
    INFO,
    DONE,
    WARNING,
    ERROR,
}
