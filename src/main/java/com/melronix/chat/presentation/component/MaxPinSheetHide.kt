/*
 * Hides the sheet tied to this state, suspending until it completes.
 */
package com.melronix.chat.presentation.component

import androidx.compose.material3.SheetState

internal class MaxPinSheetHide(private val sheetState: SheetState) {
    suspend fun execute() {
        sheetState.hide()
    }
}
