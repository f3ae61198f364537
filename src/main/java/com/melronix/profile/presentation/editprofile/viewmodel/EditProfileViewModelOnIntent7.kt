/*
 * Hides the snackbar by clearing it from the current state, if any.
 */
package com.melronix.profile.presentation.editprofile.viewmodel

private suspend fun EditProfileViewModel.clearSnackbar() {
    val currentState = mutableState.value as? EditProfileState ?: return
    mutableState.emit(currentState.copy(snackbar = null))
}
