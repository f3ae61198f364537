package com.melronix.openmedia.presentation.component

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CloseIntent
import unnamed.MediaIntent

/**
 * Dismisses [state] in [scope] and reports the dismissal once it has finished.
 */
internal fun awaitSnackbarDismiss(
    scope: CoroutineScope,
    state: SheetState,
    onSnackbarDismissEvent: (MediaIntent) -> Unit
) {
    scope.launch {
        state.hide()
        // Reported only after the call above returns; if scope is cancelled first, nothing is
        // reported.
        onSnackbarDismissEvent(CloseIntent)
    }
}
