/*
 * Renames a list through the repository and, on success, gives the success state the new title and
 * a "list updated" snackbar, then hides the modal. If the rename throws, neither change happens,
 * and the edit-title state gets an error snackbar instead. A ConflictException supplies its own
 * message resource, and any other exception uses the generic error.
 */
package com.melronix.lists.presentation.listmembers.viewmodel

import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import com.melronix.utils.exception.ConflictException
import unnamed.EditTitleState
import unnamed.ModalHidden
import unnamed.RenameList
import unnamed.SnackbarInfo
import unnamed.SuccessState4

internal suspend fun ListMembersViewModel.renameListFromIntent(intent: RenameList) {
    try {
        navigationHandler.repository.renameList(intent.listId, intent.newTitle)
        // The snackbar is updated only when it already holds a SuccessState4; any other state is
        // left as is.
        _driverEmail.value.safeCast<SuccessState4>()?.let {
            _driverEmail.value = SuccessState4.copy(it,
                intent.newTitle, null, false,
                SnackbarInfo(
                    R.string.list_updated, null, null,
                    SnackbarType.DONE,
                    true, 6
                ), 10
            )
        }
        _uiState.value = ModalHidden
    } catch (e: ConflictException) {
        showEditTitleError(e.messageRes)
    } catch (e: Exception) {
        showEditTitleError(R.string.generic_error)
    }
}

/**
 * Only an EditTitleState gets the error snackbar. Any other UI state is left unchanged, so the
 * error is not shown.
 */
private fun ListMembersViewModel.showEditTitleError(messageId: Int) {
    val snackbarInfo = SnackbarInfo(
        messageId, null, null,
        SnackbarType.ERROR,
        true, 6
    )
    uiState.value.safeCast<EditTitleState>()?.let {
        _uiState.value = EditTitleState.copy(it,
            snackbarInfo
        )
    }
}

/**
 * Returns null both when the receiver is null and when it is not a T, so every caller's let block
 * is skipped in either case.
 */
private inline fun <reified T> Any?.safeCast(): T? = this as? T
