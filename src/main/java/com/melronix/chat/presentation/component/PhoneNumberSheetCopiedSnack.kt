/*
 * Asks showSnackAndClose to confirm a copy from the phone-number sheet, passing along the caller's
 * snackbar host, sheet, dismiss callback and busy, visible and closing state holders.
 */
package com.melronix.chat.presentation.component

import android.content.Context
import androidx.compose.material3.SheetState
import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState

/** Shows the copied snackbar and closes the sheet. */
internal suspend fun showPhoneNumberCopied(
    context: Context,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    isBusy: MutableState<Boolean>,
    isSnackVisible: MutableState<Boolean>,
    sheetState: SheetState,
    isClosing: MutableState<Boolean>,
) {
    // The message comes from resources through the context at call time, and INFO with isLong
    // false sets it apart from the error variant.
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
