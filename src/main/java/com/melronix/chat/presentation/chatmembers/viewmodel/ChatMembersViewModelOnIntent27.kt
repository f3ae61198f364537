/*
 * Clears the snackbar from the add-members state and does nothing in any other state.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import unnamed.AddMembersState

internal suspend fun ChatMembersViewModel.clearSnackbar() {
    val state = uiState.value as? AddMembersState ?: return

    uiState.value = state.copy(snackbarInfo = null)
}
