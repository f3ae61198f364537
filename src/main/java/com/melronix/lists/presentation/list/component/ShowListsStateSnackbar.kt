package com.melronix.lists.presentation.list.component

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import unnamed.DismissSnackbar
import unnamed.ListsIntent

/**
 * Displays a snackbar and, once it is dismissed, sends the intent that resets this error
 */
internal suspend fun showListsStateSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    onResult: (ListsIntent) -> Unit,
) {
    // showSnackbar suspends until the snackbar leaves the screen, so this call blocks the caller's
    // coroutine for the Short duration.
    when (
        snackbarHostState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short,
        )
    ) {
        // The error is only reset once the snackbar is dismissed, so it stays in state while the
        // message is visible.
        SnackbarResult.Dismissed -> onResult(DismissSnackbar)
        // No action label is passed, so this branch does nothing.
        SnackbarResult.ActionPerformed -> Unit
    }
}
