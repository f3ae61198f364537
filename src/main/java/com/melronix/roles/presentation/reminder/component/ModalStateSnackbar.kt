/*
 * Shows a short snackbar with the given message and suspends until it goes away; only when it is
 * dismissed without its action is ModalDismissedIntent passed to onSnackbarResult.
 */
package com.melronix.roles.presentation.reminder.component

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope
import unnamed.ModalDismissedIntent

internal suspend fun CoroutineScope.showModalSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    onSnackbarResult: (ModalDismissedIntent) -> Unit,
) {
    when (
        snackbarHostState
            .showSnackbar(
                message = message,
                duration = SnackbarDuration.Short,
            )
    ) {
        SnackbarResult.Dismissed -> {
            onSnackbarResult(ModalDismissedIntent)
        }

        // An action press reports nothing to the caller.
        SnackbarResult.ActionPerformed -> {}
    }
}
