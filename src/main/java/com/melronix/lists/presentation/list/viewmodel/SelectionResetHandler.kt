/*
 * Switches from the lists view state to a fresh selection state that preselects the current
 * members, with saving off and no snackbar.
 */
package com.melronix.lists.presentation.list.viewmodel

import unnamed.ListsViewState
import unnamed.SelectionState

internal class SelectionResetHandler(
    private val viewModel: ListsListViewModel
) {

    suspend operator fun invoke() {
        val currentState = viewModel.uiState.value as? ListsViewState ?: return
        // Only the first element of each member pair is kept.
        val selectedChats = currentState.members.map { it.first }
        viewModel.uiState.emit(
            SelectionState(
                selectedChats = selectedChats,
                isSaving = false,
                snackbar = null
            )
        )
    }
}
