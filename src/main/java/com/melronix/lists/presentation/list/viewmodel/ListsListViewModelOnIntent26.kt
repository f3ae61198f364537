/*
 * Deletes a list by id. Success dismisses the screen and posts a deleted snackbar to
 * selectedListId, and any failure other than cancellation shows an error.
 */
package com.melronix.lists.presentation.list.viewmodel

import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.DeleteListConfirmation
import unnamed.DeleteListIntent
import unnamed.DismissedState
import unnamed.SnackbarInfo

internal suspend fun ListsListViewModel.onIntent26(intent: DeleteListIntent) {
    val currentState: MutableStateFlow<Any?> = uiState
    try {
        deleteListUseCase.listsRepository.delete(intent.listId)
        // Dismissal happens only after delete returns without throwing.
        currentState.value = DismissedState
        selectedListId.value = SnackbarInfo(
            title = R.string.list_deleted,
            type = SnackbarType.DONE,
            closeAutomatically = true
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The error is shown only while the confirmation is open, by rebuilding it with the same
        // list id and name plus the snackbar.
        val snackbarInfo = SnackbarInfo(
            title = R.string.error,
            type = SnackbarType.ERROR,
            closeAutomatically = true
        )
        (currentState.value as? DeleteListConfirmation)?.let { state ->
            currentState.value = DeleteListConfirmation(state.listId, state.listName, snackbarInfo)
        }
    }
}
