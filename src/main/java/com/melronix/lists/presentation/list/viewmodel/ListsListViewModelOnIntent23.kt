/*
 * Clears the snackbar of a ListsState and leaves any other state alone.
 */
package com.melronix.lists.presentation.list.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ListsState

internal fun ListsListViewModel.onIntent23() {
    val currentState: MutableStateFlow<Any?> = uiState

    (currentState.value as? ListsState)?.let { array ->
        currentState.value = array.copy(
            snackbarInfo = null
        )
    }
}
