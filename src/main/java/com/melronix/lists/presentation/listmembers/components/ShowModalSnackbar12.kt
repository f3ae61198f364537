/*
 * Shows a short snackbar with no action button, waits until it goes away, and then reports
 * ModalSnackbarDismissed through onResult.
 */
package com.melronix.lists.presentation.listmembers.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import unnamed.ModalSnackbarDismissed

internal suspend fun ShowModalSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    onResult: (ModalSnackbarDismissed) -> Unit
) {
    // The call suspends until the snackbar leaves the screen. If the calling coroutine is
    // cancelled, onResult is never called.
    val result: SnackbarResult = snackbarHostState.showSnackbar(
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
