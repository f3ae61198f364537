package com.melronix.media.presentation.sending.component

import androidx.compose.material3.SheetState as n

/**
 * Suspends until the call on the sheet state returns, so callers resume only after it completes.
 */
private suspend fun runSheetAction(sheetState: n) {
    sheetState.hide()
}
