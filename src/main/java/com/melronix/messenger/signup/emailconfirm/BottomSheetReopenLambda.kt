/*
 * Expands the scaffold's bottom sheet, suspending the caller until the sheet state's show call
 * returns.
 */
package com.melronix.messenger.signup.emailconfirm

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetScaffoldState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun reopenBottomSheet(sheetHolder: BottomSheetScaffoldState) {
    sheetHolder.bottomSheetState.show()
}
