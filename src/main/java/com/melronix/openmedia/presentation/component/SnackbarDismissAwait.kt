package com.melronix.openmedia.presentation.component

import androidx.compose.material3.SheetState as n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CloseIntent as Dismiss
import unnamed.MediaIntent as ContentDismissEvent

/**
 * Dismisses [state] in [scope] and reports the dismissal once it has finished.
 */
internal fun awaitSnackbarDismiss(
    scope: CoroutineScope,
    state: n,
    onSnackbarDismissEvent: (ContentDismissEvent) -> Unit
) {
    scope.launch {
        state.hide()
        // Reported only after the call above returns; if scope is cancelled first, nothing is
        // reported.
        onSnackbarDismissEvent(Dismiss)
    }
}
