package com.melronix.media.presentation.camera.component

import androidx.compose.material3.SheetState

/**
 * An effect that runs the suspending [SheetState.hide] operation of the given sheet state.
 */
class DiscardMultiPhotoDismissEffect(private val sheetState: SheetState) {
    /**
     * Suspends until the sheet state's operation returns, so callers resume only after it
     * completes.
     */
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
