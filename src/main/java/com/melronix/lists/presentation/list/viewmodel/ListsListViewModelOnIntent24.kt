/*
 * Renames a list through the repository. On success the screen is dismissed and a done snackbar is
 * posted to selectedListId. On failure an error snackbar is shown in the rename state.
 */
package com.melronix.lists.presentation.list.viewmodel

import com.melronix.components.SnackbarType
import com.melronix.lists.data.repository.ListsRepositoryImp
import com.melronix.messenger.R
import com.melronix.utils.exception.ConflictException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.DismissedState
import unnamed.RenameListIntent
import unnamed.RenameListState
import unnamed.SnackbarInfo

internal suspend fun ListsListViewModel.onIntent24(intent: RenameListIntent) {
    val currentState: MutableStateFlow<Any?> = uiState
    // The repository is cast to ListsRepositoryImp; any other implementation throws
    // ClassCastException, which the generic catch handles.
    try {
        (listsRepository.value as ListsRepositoryImp).renameList(intent.listId, intent.name)
    } catch (e: ConflictException) {
        // A conflict uses the exception's own message resource as the title.
        val snackbarInfo = SnackbarInfo(
            title = e.messageRes,
            type = SnackbarType.ERROR,
            closeAutomatically = true
        )
        (currentState.value as? RenameListState)?.let { state ->
            currentState.value = state.copy(snackbarInfo = snackbarInfo)
        }
        return
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Other failures show a generic error. In both error cases the snackbar is set only if the
        // state is still RenameListState.
        val snackbarInfo = SnackbarInfo(
            title = R.string.generic_error,
            type = SnackbarType.ERROR,
            closeAutomatically = true
        )
        (currentState.value as? RenameListState)?.let { state ->
            currentState.value = state.copy(snackbarInfo = snackbarInfo)
        }
        return
    }
    currentState.value = DismissedState
    selectedListId.value = SnackbarInfo(
        title = R.string.list_updated,
        type = SnackbarType.DONE,
        closeAutomatically = true
    )
}
