/*
 * Shows a short snackbar and suspends until it leaves the screen.
 */
package com.melronix.chat.presentation.component

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import unnamed.SnackbarEvent

suspend fun showModalSnackbar(snackbarHostState: SnackbarHostState, message: String, onResult: (Any?) -> Any?) {
    // Only a dismissal reaches onResult, as SnackbarEvent.Dismissed, and a performed action
    // reports nothing.
    when (snackbarHostState.showSnackbar(message = message, duration = SnackbarDuration.Short)) {
        SnackbarResult.Dismissed -> onResult.invoke(SnackbarEvent.Dismissed)
        SnackbarResult.ActionPerformed -> {}
    }
}
