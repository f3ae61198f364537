package com.melronix.chat.presentation.component

import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.MutableState
import com.melronix.components.SnackbarType

/** A snackbar of the phone number sheet; type picks its look where the host draws it. */
internal data class PhoneNumberSnackbarVisuals(
    override val message: String,
    override val duration: SnackbarDuration,
    val type: SnackbarType,
) : SnackbarVisuals {
    override val actionLabel: String? get() = null
    override val withDismissAction: Boolean get() = false
}

/**
 * The phone number sheet's last step: shows the message (long or short) while marking the sheet
 * busy, then hides the sheet and dismisses it.
 */
internal suspend fun showSnackAndClose(
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    isBusy: MutableState<Boolean>,
    isSnackVisible: MutableState<Boolean>,
    sheetState: SheetState,
    isClosing: MutableState<Boolean>,
    message: String,
    type: SnackbarType,
    isLong: Boolean,
) {
    isBusy.value = true
    isSnackVisible.value = true
    try {
        snackbarHostState.showSnackbar(
            PhoneNumberSnackbarVisuals(message, if (isLong) SnackbarDuration.Long else SnackbarDuration.Short, type)
        )
    } finally {
        isSnackVisible.value = false
        isBusy.value = false
    }
    runCatching { sheetState.hide() }
    isClosing.value = true
    onDismiss()
}
