/*
 * Only requests focus on the given requester, when the modal enters composition and again whenever
 * a different requester instance is passed in.
 */
package com.melronix.lists.presentation.addlistmembers.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

@Composable
public fun CreateListModal(
	modalState: FocusRequester
) {
	// -----------------------------------------------------------------
	// Effects
	// -----------------------------------------------------------------
	LaunchedEffect(modalState) {
		modalState.requestFocus()
	}
}
