package com.melronix.lists.presentation.addlistmembers.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester as FocusHandle

/**
 * Requests focus once each time a new modal handle is supplied.
 */
@Composable
public fun CreateListModal(
	modalState: FocusHandle
) {
	// -----------------------------------------------------------------
	// Effects
	// -----------------------------------------------------------------
	LaunchedEffect(modalState) {
		modalState.requestFocus()
	}
}
