/*
 * Runs two independent side effects for the member modal. It focuses the requester once for each
 * requester instance. It also scrolls the list back to its top whenever the selection state
 * changes and holds any members.
 */
package com.melronix.lists.presentation.addlistmembers.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import unnamed.AddListMembersState

@Composable
public fun AddListMembersModal(
	modalState: FocusRequester,
	selection: AddListMembersState,
	listState: LazyListState
) {
	// -----------------------------------------------------------------
	// Effects
	// -----------------------------------------------------------------
	LaunchedEffect(modalState) {
		modalState.requestFocus()
	}
	// A new selection value or a new requester cancels any scroll still animating and checks
	// again. If both member lists are empty, nothing scrolls.
	LaunchedEffect(selection, modalState) {
		// Scroll to the first item as soon as anything is selected
		if (selection.selectedMembers.isNotEmpty() || selection.availableMembers.isNotEmpty()) {
			listState.animateScrollToItem(0)
		}
	}
}
