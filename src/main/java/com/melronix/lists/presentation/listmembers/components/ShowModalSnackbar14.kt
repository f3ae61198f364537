/*
 * Shows a second short snackbar with no action button, suspending until it closes, and then passes
 * ModalSnackbarDismissed to onResult.
 */
package com.melronix.lists.presentation.listmembers.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import unnamed.ModalSnackbarDismissed

internal suspend fun ShowSecondModalSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    onResult: (ModalSnackbarDismissed) -> Unit
) {
    // onResult runs only after this suspending call returns. Cancelling the coroutine while the
    // snackbar is up skips the callback entirely.
    val result = snackbarHostState.showSnackbar(
        message = message,
        actionLabel = null,
        duration = SnackbarDuration.Short,
    )
    // Without an action label only a dismissal is reported.
    when (result) {
        SnackbarResult.ActionPerformed -> {}

        SnackbarResult.Dismissed -> {
            onResult(ModalSnackbarDismissed)
        }
    }
}
