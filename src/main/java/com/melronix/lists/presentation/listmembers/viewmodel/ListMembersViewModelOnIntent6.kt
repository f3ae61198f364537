/*
 * Removes the snackbar message from a SuccessState while keeping its other fields, and leaves any
 * other state unchanged.
 */
package com.melronix.lists.presentation.listmembers.viewmodel

internal suspend fun ListMembersViewModel.clearSnackbarLoading() {
    snackbarState.value.safeCast<SuccessState>()?.let {
        snackbarState.value = it.copy(
            snackbarInfo = null
        )
    }
}
