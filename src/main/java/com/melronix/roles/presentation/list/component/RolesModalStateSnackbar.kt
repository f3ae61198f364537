/*
 * Shows a short snackbar with the given message and, when it is dismissed, reports
 * MembersSheetDismissed through onAction. A press on the snackbar's action reports nothing.
 */
package com.melronix.roles.presentation.list.component

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import unnamed.MembersSheetDismissed

/**
 * Roles modal screen state snackbar
 */
internal suspend fun rolesModalStateSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    onAction: (MembersSheetDismissed) -> Unit
) {
    // showSnackbar suspends until the snackbar leaves the screen, so onAction runs, if at all,
    // only after that, and the caller's coroutine waits meanwhile.
    when (snackbarHostState.showSnackbar(
        message = message,
        duration = SnackbarDuration.Short
    )) {
        SnackbarResult.Dismissed -> onAction(MembersSheetDismissed)
        SnackbarResult.ActionPerformed -> Unit
    }
}
