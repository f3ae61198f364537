package com.melronix.media.presentation.sending.component

import androidx.compose.material3.SheetState as n

/**
 * Suspends on the given snackbar host state; nothing is shown or returned from here.
 */
internal suspend fun noFacesModalEffect(snackbarHostState: n) {
    snackbarHostState.hide()
}
