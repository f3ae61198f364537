/*
 * Clears the snackbar only when uiState holds SuccessState4; any other state is left unchanged.
 */
package com.melronix.lists.presentation.listmembers.viewmodel

import unnamed.SuccessState4

internal suspend fun ListMembersViewModel.onDismissSnackbar() {
    val currentState = uiState.value as? SuccessState4 ?: return
    uiState.value = currentState.copy(snackbarInfo = null)
}
