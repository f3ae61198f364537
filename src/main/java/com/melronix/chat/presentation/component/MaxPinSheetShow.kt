/*
 * Wraps a suspending call on the supplied bottom sheet state for use from a coroutine.
 */
package com.melronix.chat.presentation.component

import androidx.compose.material3.SheetState

internal class MaxPinSheetShow(private val sheetState: SheetState) {
    suspend fun execute() {
        sheetState.hide()
    }
}
