/*
 * Opens title editing with the intent's title and no snackbar.
 */
package com.melronix.lists.presentation.listmembers.viewmodel

internal suspend fun ListMembersViewModel.startTitleEdit(intent: TitleChanged) {
    uiState.value = EditTitleState(
        snackbarInfo = null,
        currentName = intent.title
    )
}
