package com.melronix.messenger.signup.emailconfirm

import androidx.compose.material3.ExperimentalMaterial3Api
import unnamed.SheetHolder

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideResendSheet(sheetHolder: SheetHolder) {
    sheetHolder.sheetState.hide()
}
