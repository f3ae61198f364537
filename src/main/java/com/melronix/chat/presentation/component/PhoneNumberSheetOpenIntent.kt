package com.melronix.chat.presentation.component

import android.content.Context
import android.content.Intent
import androidx.compose.material3.SheetState
import androidx.fragment.app.FragmentActivity
import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState

/** Starts the selected intent and closes the sheet, showing an error snackbar if that fails. */
internal suspend fun openPhoneNumberIntent(
    activity: FragmentActivity?,
    intent: Intent,
    onDismiss: () -> Unit,
    sheetState: SheetState,
    isClosing: MutableState<Boolean>,
    context: Context,
    snackbarHostState: SnackbarHostState,
    isBusy: MutableState<Boolean>,
    isSnackVisible: MutableState<Boolean>,
) {
    // With a null activity nothing starts, yet the sheet still closes with no error. A throw from
    // startActivity or onDismiss goes to the error path.
    runCatching {
        activity?.startActivity(intent)
        // A failing sheet animation is ignored; the sheet is dismissed either way.
        runCatching { sheetState.hide() }
        isClosing.value = true
        onDismiss()
    }.onFailure {
        // If startActivity throws, the close steps below it are skipped, so closing the sheet
        // falls to showSnackAndClose.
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
}
