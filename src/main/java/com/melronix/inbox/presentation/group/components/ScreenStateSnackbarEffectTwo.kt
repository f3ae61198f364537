/*
 * Displays the message in a short snackbar and suspends the caller until the snackbar is gone.
 */
package com.melronix.inbox.presentation.group.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.melronix.inbox.presentation.group.model.SnackbarActionPerformed

suspend fun ScreenStateSnackbarEffectTwo(
    snackbarHostState: SnackbarHostState,
    message: String,
    onAction: (SnackbarActionPerformed) -> Unit,
) {
    // A Dismissed result, which a timeout also produces, triggers onAction; ActionPerformed is
    // ignored.
    when (snackbarHostState.showSnackbar(message = message, duration = SnackbarDuration.Short)) {
        SnackbarResult.Dismissed -> onAction(SnackbarActionPerformed)
        SnackbarResult.ActionPerformed -> Unit
    }
}
