package com.melronix.lists.presentation.listmembers.viewmodel

import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import com.melronix.utils.exception.ConflictException
import unnamed.RenameList

/**
 * Renames the list; on success the snackbar carries the new title and the screen finishes, on
 * failure the error is shown only while editing the title.
 */
internal suspend fun ListMembersViewModel.renameListFromIntent(intent: RenameList) {
    try {
        navigationHandler.repository.renameList(intent.listId, intent.newTitle)
        // The snackbar is updated only when it already holds a SuccessState; any other state is
        // left as is.
        snackbarState.value.safeCast<SuccessState>()?.let {
            snackbarState.value = it.copy(
                title = intent.newTitle,
                snackbarInfo = SnackbarInfo(
                    messageResId = R.string.list_updated,
                    type = SnackbarType.DONE,
                    dismissible = true
                )
            )
        }
        uiState.value = FinishedState
    } catch (e: ConflictException) {
        showEditTitleError(e.errorMessageId)
    } catch (e: Exception) {
        showEditTitleError(R.string.generic_error)
    }
}

private fun ListMembersViewModel.showEditTitleError(messageId: Int) {
    val snackbarInfo = SnackbarInfo(
        messageResId = messageId,
        type = SnackbarType.ERROR,
        dismissible = true
    )
    // The error is dropped unless the screen is still in EditTitleState.
    uiState.value.safeCast<EditTitleState>()?.let {
        uiState.value = it.copy(
            snackbarInfo = snackbarInfo
        )
    }
}
