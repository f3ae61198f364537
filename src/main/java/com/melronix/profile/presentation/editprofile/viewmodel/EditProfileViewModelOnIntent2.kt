/*
 * Emits the Dismiss event into the shared state flow, nothing else.
 */
package com.melronix.profile.presentation.editprofile.viewmodel

private suspend fun EditProfileViewModel.emitDismiss() {
    mutableState.emit(EditProfileEvent.Dismiss)
}
