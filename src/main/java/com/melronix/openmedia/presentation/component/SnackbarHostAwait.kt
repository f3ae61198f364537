/*
 * Calls show on the sheet state in an effect keyed on that state.
 */
package com.melronix.openmedia.presentation.component

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Presents [state] once it enters the composition.
 */
@Composable
internal fun awaitSnackbarHostPresentation(
    state: SheetState
) {
    // A new state instance triggers another show.
    LaunchedEffect(state) {
        state.show()
    }
}
