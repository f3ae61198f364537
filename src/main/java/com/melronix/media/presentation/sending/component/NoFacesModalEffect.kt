/*
 * Suspends while the passed SheetState animates to hidden, then returns.
 */
package com.melronix.media.presentation.sending.component

import androidx.compose.material3.SheetState

internal suspend fun noFacesModalEffect(snackbarHostState: SheetState) {
    snackbarHostState.hide()
}
