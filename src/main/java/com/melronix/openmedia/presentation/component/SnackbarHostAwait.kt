package com.melronix.openmedia.presentation.component

import androidx.compose.material3.SheetState as n
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Presents [state] once it enters the composition.
 */
@Composable
internal fun awaitSnackbarHostPresentation(
    state: n
) {
    // Restarts for a different state, and leaving composition cancels the call.
    LaunchedEffect(state) {
        state.show()
    }
}
