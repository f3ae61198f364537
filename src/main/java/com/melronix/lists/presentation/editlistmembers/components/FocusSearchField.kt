package com.melronix.lists.presentation.editlistmembers.components

import androidx.compose.ui.focus.FocusRequester

/**
 * Focuses the sheet's search field (FocusRequester.requestFocus(), which Java cannot call: its
 * no-argument form is hidden and the other has a mangled name).
 */
internal fun focusSearchField(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
