package com.melronix.chat.presentation.component

import android.content.Context
import androidx.compose.material3.SheetState as n
import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import androidx.compose.runtime.MutableState as MutableStateHolder2
import androidx.compose.material3.SnackbarHostState

/** Shows the copied snackbar and closes the sheet. */
internal suspend fun showPhoneNumberCopied(
    context: Context,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    isBusy: MutableStateHolder2<Boolean>,
    isSnackVisible: MutableStateHolder2<Boolean>,
    sheetState: n,
    isClosing: MutableStateHolder2<Boolean>,
) {
    // Confirming a copy is informational, so it uses a short INFO snackbar.
    showSnackAndClose(
        snackbarHostState = snackbarHostState,
        onDismiss = onDismiss,
        isBusy = isBusy,
        isSnackVisible = isSnackVisible,
        sheetState = sheetState,
        isClosing = isClosing,
        message = context.getString(R.string.copied),
        type = SnackbarType.INFO,
        isLong = false,
    )
}
