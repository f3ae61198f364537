package com.melronix.openmedia.presentation.component

import androidx.compose.material3.SheetState

/**
 * Awaits the sheet state's suspending operation.
 *
 * @param sheetState The sheet state controller.
 */
internal suspend fun videoPlaySpeedSheetEffect3(sheetState: SheetState) {
    // The call suspends, so this function returns only once the sheet operation has finished.
    sheetState.hide()
}
