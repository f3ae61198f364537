package com.melronix.messenger.signup.emailconfirm

import androidx.compose.material3.ExperimentalMaterial3Api
import unnamed.SheetHolder

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun reopenBottomSheet(sheetHolder: SheetHolder) {
    sheetHolder.sheetState.show()
}
