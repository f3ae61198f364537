/*
 * Commits the selected members' ids, opens chats and requests a retry. If any step throws, it
 * restores the earlier state with an error snackbar.
 */
package com.melronix.roles.presentation.list.viewmodel

import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import unnamed.Loading
import unnamed.RetryRequested
import unnamed.RolesState
import unnamed.SnackbarInfo

/**
 * Saves the selected members: shows progress, stores their ids, opens the chats and emits
 * [RetryRequested]. On failure shows an error snackbar.
 */
internal suspend fun RolesListViewModel.handleError() {
    val current = initialState.value as? RolesState ?: return
    // The catch block copies the same snapshot, so it clears the loading flag without keeping
    // edits made in the meantime.
    initialState.emit(current.copy(isLoading = true))
    try {
        // The ids come from the snapshot taken above. For example, members with ids 3 and 7 pass
        // [3, 7].
        val approvedIds = current.members.map { it.id }
        roleSorter(approvedIds)
        roleRouter.openChats()
        // Loading replaces the content state before the retry intent is sent.
        initialState.emit(Loading)
        intentChannel.emit(RetryRequested)
    } catch (e: Exception) {
        initialState.emit(
            current.copy(
                isLoading = false,
                snackbar = SnackbarInfo(
                    text = R.string.generic_error,
                    type = SnackbarType.ERROR,
                    isVisible = true
                )
            )
        )
    }
}
