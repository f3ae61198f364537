package com.melronix.chat.presentation.component

import android.content.Context
import androidx.compose.material3.SheetState as n
import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import androidx.compose.runtime.MutableState as MutableStateHolder2
import androidx.compose.material3.SnackbarHostState

/** Shows the error snackbar from the phone-number sheet and closes the sheet. */
internal suspend fun showPhoneNumberSheetFailure(
    context: Context,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    isBusy: MutableStateHolder2<Boolean>,
    isSnackVisible: MutableStateHolder2<Boolean>,
    sheetState: n,
    isClosing: MutableStateHolder2<Boolean>,
) {
    // Errors use the long snackbar duration so the message stays up longer than the copied notice.
    showSnackAndClose(
        snackbarHostState = snackbarHostState,
        onDismiss = onDismiss,
        isBusy = isBusy,
        isSnackVisible = isSnackVisible,
        sheetState = sheetState,
        isClosing = isClosing,
        message = context.getString(R.string.error),
        type = SnackbarType.ERROR,
        isLong = true,
    )
}
