/*
 * Shows a snackbar and then runs whichever optional callback matches how it closed.
 */
package com.melronix.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

internal suspend fun showErrorSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    actionLabel: String?,
    duration: SnackbarDuration,
    onDismissed: (() -> Any?)?,
    onActionPerformed: (() -> Any?)?
) {
    // showSnackbar suspends until the snackbar is dismissed or its action is tapped, and any value
    // returned by a callback is ignored.
    when (snackbarHostState.showSnackbar(message, actionLabel, duration = duration)) {
        SnackbarResult.Dismissed -> onDismissed?.invoke()
        SnackbarResult.ActionPerformed -> onActionPerformed?.invoke()
    }
}
