/*
 * Hides the given bottom sheet, suspending until hiding completes.
 */
package com.melronix.media.presentation.component

import androidx.compose.material3.SheetState

internal suspend fun runSheetAction(sheetState: SheetState) {
    sheetState.hide()
}
