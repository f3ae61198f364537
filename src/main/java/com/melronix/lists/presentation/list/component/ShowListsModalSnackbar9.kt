package com.melronix.lists.presentation.list.component

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import unnamed.ModalErrorDismissed

/**
 * Displays a snackbar and, once it is dismissed, sends the intent that resets this error
 */
internal suspend fun showListsModalSnackbar9(
    snackbarHostState: SnackbarHostState,
    message: String,
    onResult: (ModalErrorDismissed) -> Unit,
) {
    // showSnackbar suspends until the snackbar is gone; cancelling the caller's coroutine removes
    // it without sending ModalErrorDismissed.
    when (
        snackbarHostState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short,
        )
    ) {
        // Sent only on dismissal, so the error stays in state while the message is visible.
        SnackbarResult.Dismissed -> onResult(ModalErrorDismissed)
        SnackbarResult.ActionPerformed -> Unit
    }
}
