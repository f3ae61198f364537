package com.melronix.lists.presentation.list.component

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import unnamed.DismissModalSnackbarErrors

/**
 * Displays a snackbar and, once it is dismissed, sends the intent that resets this error
 */
internal suspend fun showListsModalSnackbar18(
    snackbarHostState: SnackbarHostState,
    message: String,
    onResult: (DismissModalSnackbarErrors) -> Unit,
) {
    // showSnackbar suspends until the snackbar is gone; if the caller's coroutine is cancelled
    // first, no result arrives and onResult is never called.
    when (
        snackbarHostState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short,
        )
    ) {
        // Sent only on dismissal, so the error stays in state while it is shown.
        SnackbarResult.Dismissed -> onResult(DismissModalSnackbarErrors)
        SnackbarResult.ActionPerformed -> Unit
    }
}
