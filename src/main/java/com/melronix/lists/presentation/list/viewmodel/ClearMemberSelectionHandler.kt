/*
 * Clears the selected member in the lists view state and leaves every other field as it was.
 */
package com.melronix.lists.presentation.list.viewmodel

import unnamed.ListsViewState

internal class ClearMemberSelectionHandler(
    private val viewModel: ListsListViewModel
) {

    suspend operator fun invoke() {
        val currentState = viewModel.uiState.value as? ListsViewState ?: return
        viewModel.uiState.emit(currentState.copy(selectedMember = null))
    }
}
