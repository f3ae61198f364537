/*
 * Shows a short snackbar with the message and suspends until the snackbar closes.
 */
package com.melronix.inbox.presentation.group.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.melronix.inbox.presentation.group.model.SnackbarActionPerformed

suspend fun ScreenStateSnackbarEffectOne(
    snackbarHostState: SnackbarHostState,
    message: String,
    onAction: (SnackbarActionPerformed) -> Unit,
) {
    // Only a dismissal, including the automatic timeout, calls onAction; an action press returns
    // without calling it.
    when (snackbarHostState.showSnackbar(message = message, duration = SnackbarDuration.Short)) {
        SnackbarResult.Dismissed -> onAction(SnackbarActionPerformed)
        SnackbarResult.ActionPerformed -> Unit
    }
}
