package com.melronix.profile.presentation.editprofile.viewmodel

private suspend fun EditProfileViewModel.toggleSelected(target: EditProfileIntent.ToggleUser) {
    val currentState = mutableState.value as? EditProfileState ?: return

    val selected = currentState.selected
    // Drop the user when already selected, otherwise add it from the full list
    val newSelected = if (selected.any { it.id == target.userId }) {
        selected.filter { it.id != target.userId }
    } else {
        // first throws if the id is not in items, so toggling an unknown user fails.
        selected + currentState.items.first { it.id == target.userId }
    }

    mutableState.emit(
        currentState.copy(
            selected = newSelected
        )
    )
}
