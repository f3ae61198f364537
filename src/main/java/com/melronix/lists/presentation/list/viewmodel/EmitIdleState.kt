/*
 * Pushes the Idle state into the view model's uiState flow with a suspending emit.
 */
package com.melronix.lists.presentation.list.viewmodel

internal class EmitIdleState(private val viewModel: ListsListViewModel) {
    suspend fun invoke() {
            viewModel.uiState.emit(ListsUiState.Idle)

    }
}
