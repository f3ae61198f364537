// The Java sheet is AddMembersModalKt (AddMembersModalKt.java); this file's facade takes another name so the two
// do not collide.
@file:JvmName("AddMembersModalEffects")

package com.melronix.chat.presentation.addmembers.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus exactly once per entry into composition, and re-keys the list scroll on each
 * change of the selected or pending lists.
 */
@Composable
internal fun AddMembersModal(
    focusHandle: FocusRequester,
    selectedMembers: List<*>,
    pendingInvites: List<*>,
    listState: LazyListState,
) {
    // Focus the search input once the modal is shown
    LaunchedEffect(Unit) { focusHandle.requestFocus() }

    // Keyed on both lists, so replacing either one reruns the scroll; when both are empty the
    // position is left where it is.
    LaunchedEffect(selectedMembers, pendingInvites) {
        // Scroll to top when there are members or invites to show
        if (selectedMembers.isNotEmpty() || pendingInvites.isNotEmpty()) {
            listState.animateScrollToItem(0)
        }
    }
}

/** Focuses the sheet's search field (Java's view of FocusRequester.requestFocus: its compiled name is mangled). */
fun requestSearchFocus(focusHandle: FocusRequester) {
    focusHandle.requestFocus()
}
