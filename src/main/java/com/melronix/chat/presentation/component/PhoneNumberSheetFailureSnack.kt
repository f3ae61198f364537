/*
 * Asks showSnackAndClose to report a phone-number sheet error with the same state holders and
 * callbacks as the copied variant, differing only in message, type and isLong.
 */
package com.melronix.chat.presentation.component

import android.content.Context
import androidx.compose.material3.SheetState
import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState

/** Shows the error snackbar from the phone-number sheet and closes the sheet. */
internal suspend fun showPhoneNumberSheetFailure(
    context: Context,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    isBusy: MutableState<Boolean>,
    isSnackVisible: MutableState<Boolean>,
    sheetState: SheetState,
    isClosing: MutableState<Boolean>,
) {
    // Suspends until showSnackAndClose returns, and the error text is read from resources through
    // the context when the call is made.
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
