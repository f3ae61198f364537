package com.melronix.lists.presentation.list.component

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import unnamed.ModalSnackbarDismissed

/**
 * Displays a snackbar and, once it is dismissed, sends the intent that resets this error
 */
internal suspend fun showListsModalSnackbar7(
    snackbarHostState: SnackbarHostState,
    message: String,
    onResult: (ModalSnackbarDismissed) -> Unit,
) {
    // showSnackbar suspends until the snackbar is gone; cancelling the caller's coroutine removes
    // it without sending ModalSnackbarDismissed.
    when (
        snackbarHostState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short,
        )
    ) {
        // Sent only on dismissal, so the state stays until the message has been seen.
        SnackbarResult.Dismissed -> onResult(ModalSnackbarDismissed)
        SnackbarResult.ActionPerformed -> Unit
    }
}
