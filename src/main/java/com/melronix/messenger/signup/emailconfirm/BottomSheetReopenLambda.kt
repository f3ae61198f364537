package com.melronix.messenger.signup.emailconfirm

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetScaffoldState as SheetHolder

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun reopenBottomSheet(sheetHolder: SheetHolder) {
    sheetHolder.bottomSheetState.show()
}
