/*
 * Removes the user with the given id from the current selection; does nothing when the state is an
 * event.
 */
package com.melronix.profile.presentation.editprofile.viewmodel

private suspend fun EditProfileViewModel.removeSelected(target: EditProfileIntent.RemoveUser) {
    val currentState = mutableState.value as? EditProfileState ?: return

    currentState.selected
        .filter { it.id != target.userId }
        .run {
            mutableState.emit(
                currentState.copy(
                    selected = this
                )
            )
        }
}
