/*
 * Shows a short snackbar with an optional action and maps its outcome to an intent for onResult:
 * UndoRemovalIntent when the action is tapped, SnackbarDismissedIntent otherwise.
 */
package com.melronix.lists.presentation.listmembers.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import unnamed.UndoRemovalIntent
import unnamed.SnackbarDismissedIntent

internal suspend fun ShowScreenStateSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    actionLabel: String?,
    onResult: (Any) -> Unit
) {
    // With a null actionLabel no button is shown, so only SnackbarDismissedIntent can come out.
    val result = snackbarHostState.showSnackbar(
        message = message,
        actionLabel = actionLabel,
        duration = SnackbarDuration.Short
    )
    when (result) {
        SnackbarResult.ActionPerformed -> onResult(UndoRemovalIntent)

        SnackbarResult.Dismissed -> onResult(SnackbarDismissedIntent)
    }
}
