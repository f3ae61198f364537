/*
 * Shows one short snackbar with the given text and, once it is dismissed, reports a
 * SnackbarDismissed event to the callback.
 */
package com.melronix.inbox.presentation.onetoone.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import unnamed.SnackbarDismissed

internal class SnackbarEffect(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val onSnackbarDismissed: (Any) -> Unit,
) {
    suspend operator fun invoke() {
        // This call suspends until the snackbar goes away. No action label is passed, so the
        // action branch below does nothing.
        val result = snackbarHostState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short,
        )
        when (result) {
            SnackbarResult.Dismissed -> {
                onSnackbarDismissed(SnackbarDismissed)
            }

            SnackbarResult.ActionPerformed -> {}
        }
    }
}
