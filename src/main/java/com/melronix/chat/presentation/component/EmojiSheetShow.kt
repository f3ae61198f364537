/*
 * Animates the bottom sheet into view, suspending until the animation ends.
 */
package com.melronix.chat.presentation.component

import androidx.compose.material3.SheetState

internal class EmojiSheetShow(private val sheetState: SheetState) {
    suspend fun execute() {
        sheetState.show()
    }
}
