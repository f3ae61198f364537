/*
 * Shows the message in a short snackbar, suspends until the snackbar goes away, and reports a
 * plain dismissal back through onAction as DismissSnackbar.
 */
package com.melronix.account.presentation.component

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.melronix.account.presentation.model.DismissSnackbar

suspend fun snackbarEffect(
    snackbarState: SnackbarHostState,
    message: String,
    onAction: (DismissSnackbar) -> Unit
) {
    // showSnackbar suspends until the snackbar times out, is dismissed or has its action pressed;
    // no action label is passed here.
    val result = snackbarState.showSnackbar(
        message,
        duration = SnackbarDuration.Short
    )

    when (result) {
        SnackbarResult.Dismissed -> onAction(DismissSnackbar)
        // Pressing the action sends nothing back.
        SnackbarResult.ActionPerformed -> {}
    }
}
