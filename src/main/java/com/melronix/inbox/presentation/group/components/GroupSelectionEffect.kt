/*
 * Forwards a non-empty list of selected ids to the view model as an intent.
 */
package com.melronix.inbox.presentation.group.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel
import unnamed.SelectedIdsIntent

@Composable
private fun GroupSelectionEffect(
    selectedIds: List<Long>,
    viewModel: GroupChatViewModel
) {
    // Keyed on selectedIds, so the effect restarts and sends again whenever the list changes; an
    // empty list sends nothing.
    LaunchedEffect(selectedIds) {
        if (selectedIds.isNotEmpty()) {
            viewModel.onIntent(SelectedIdsIntent(selectedIds))
        }
    }
}
