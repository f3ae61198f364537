package com.melronix.account.presentation.component

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.melronix.account.presentation.model.DismissSnackbar as SnackbarAction

suspend fun snackbarEffect(
    snackbarState: SnackbarHostState,
    message: String,
    onAction: (SnackbarAction) -> Unit
) {
    // Suspends until the short snackbar is dismissed or its action is tapped.
    val result = snackbarState.showSnackbar(
        message,
        duration = SnackbarDuration.Short
    )

    when (result) {
        // Only dismissal reports back; a tapped action is ignored.
        SnackbarResult.Dismissed -> onAction(SnackbarAction)
        SnackbarResult.ActionPerformed -> {}
    }
}
