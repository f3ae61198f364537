package com.melronix.media.presentation.sending.component

import unnamed.KeyboardController
import androidx.compose.ui.focus.FocusManager

/**
 * Updates the keyboard and the focus if focus is explicitly requested.
 */
internal fun focusIfRequested(
    requestFocus: Boolean,
    keyboardController: KeyboardController?,
    focusManager: FocusManager
) {
    // Nothing happens unless focus is requested; a null keyboard controller only skips showing the
    // keyboard.
    if (requestFocus) {
        keyboardController?.show()
        (focusManager as androidx.compose.ui.focus.c).d(8, true, true)
    }
}
