package com.melronix.chat.presentation.component

import androidx.compose.material3.SheetState as n
import androidx.compose.runtime.MutableState as MutableStateHolder2

/** Closes the phone-number sheet without surfacing an error snackbar. */
internal suspend fun dismissPhoneNumberSheet(
    onDismiss: () -> Unit,
    sheetState: n,
    isClosing: MutableStateHolder2<Boolean>,
) {
    // A failing sheet animation is ignored; the sheet is dismissed either way.
    runCatching { sheetState.hide() }
    // The closing flag is set before onDismiss runs, so the callback already sees the sheet as
    // closing.
    isClosing.value = true
    onDismiss()
}
