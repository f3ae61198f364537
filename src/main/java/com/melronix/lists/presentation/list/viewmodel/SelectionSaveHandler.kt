/*
 * Dismisses the snackbar of the selection state and leaves the selection and saving flag
 * unchanged; any other state is left alone.
 */
package com.melronix.lists.presentation.list.viewmodel

import unnamed.SelectionState

internal class SelectionSaveHandler(
    private val viewModel: ListsListViewModel
) {

    suspend operator fun invoke() {
        val currentState = viewModel.uiState.value as? SelectionState ?: return
        viewModel.uiState.emit(
            currentState.copy(snackbar = null)
        )
    }
}
