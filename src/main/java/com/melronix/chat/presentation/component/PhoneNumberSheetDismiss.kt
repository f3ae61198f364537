package com.melronix.chat.presentation.component

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

/** Closes the phone-number sheet without surfacing an error snackbar. */
internal suspend fun dismissPhoneNumberSheet(
    onDismiss: () -> Unit,
    sheetState: SheetState,
    isClosing: MutableState<Boolean>,
) {
    // A failing sheet animation is ignored; the sheet is dismissed either way.
    runCatching { sheetState.hide() }
    // The closing flag is set before onDismiss runs, so the callback already sees the sheet as
    // closing.
    isClosing.value = true
    onDismiss()
}
