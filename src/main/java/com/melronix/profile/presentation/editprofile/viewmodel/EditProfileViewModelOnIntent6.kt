/*
 * Marks the state as saving, submits the selected ids, then on success dismisses and signals
 * saving; any exception restores the earlier snapshot with saving off and an error snackbar.
 */
package com.melronix.profile.presentation.editprofile.viewmodel

import com.melronix.components.SnackbarType
import com.melronix.messenger.R

private suspend fun EditProfileViewModel.saveAndNavigate() {
    val currentState = mutableState.value as? EditProfileState ?: return

    mutableState.emit(currentState.copy(isSaving = true))

    try {
        editProfileUseCase(currentState.selected.map { it.id })
        router.onProfileSaved()
        mutableState.emit(EditProfileEvent.Dismiss)
        mutableIsSaving.emit(true)
    } catch (e: Exception) {
        // Built from the pre-save snapshot, so only isSaving and snackbar differ from it.
        mutableState.emit(
            currentState.copy(
                isSaving = false,
                snackbar = SnackbarInfo(
                    R.string.generic_error,
                    type = SnackbarType.ERROR,
                    forceShow = true
                )
            )
        )
    }
}
