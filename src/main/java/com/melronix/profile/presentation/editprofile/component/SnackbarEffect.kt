/*
 * Shows a short snackbar with no action or dismiss button, suspending until it goes away, then
 * sends a modal Dismiss event to the given handler.
 */
package com.melronix.profile.presentation.editprofile.component

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import unnamed.EditProfileEvent

internal suspend fun showModalSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    onAction: (EditProfileEvent) -> Unit
) {
    val result = snackbarHostState.showSnackbar(
        message = message,
        actionLabel = null,
        withDismissAction = false,
        duration = SnackbarDuration.Short
    )

    // ActionPerformed does nothing; a dismissal, including timeout, closes the modal.
    when (result) {
        SnackbarResult.ActionPerformed -> Unit
        SnackbarResult.Dismissed -> onAction(EditProfileEvent.ModalEvent.Dismiss)
    }
}
