/*
 * Suspends while the passed sheet state animates the sheet out of view.
 */
package com.melronix.media.presentation.sending.component

import androidx.compose.material3.SheetState

private suspend fun runSheetAction(sheetState: SheetState) {
    sheetState.hide()
}
