/*
 * Requests focus once, when this enters composition; the Unit key stops recompositions from
 * repeating the request.
 */
package com.melronix.inbox.presentation.group.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

@Composable
private fun CreateGroupSheetEffect(
    focusHandle: FocusRequester
) {
    LaunchedEffect(Unit) {
        focusHandle.requestFocus()
    }
}
