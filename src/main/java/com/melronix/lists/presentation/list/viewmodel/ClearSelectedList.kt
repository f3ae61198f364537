/*
 * Clears the current list selection by setting the view model's selected list id to null.
 */
package com.melronix.lists.presentation.list.viewmodel

internal class ClearSelectedList(private val viewModel: ListsListViewModel) {
    suspend fun invoke() {
            viewModel.selectedListId.value = null
    }
}
