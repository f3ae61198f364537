package com.melronix.profile.presentation.editprofile.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Emits the initial lists before the background refresh starts, so the screen has data at once.
 */
private suspend fun EditProfileViewModel.loadProfile() {
    // Nothing is loaded when the mandatory configuration is not valid
    if (!configurationUseCase.validateMandatoryConfiguration()) {
        mutableState.emit(EditProfileEvent.ValidationFailed)
        return
    }

    val users = getAllUsersUseCase()
    val initialState = EditProfileState(
        users.map { it.toTarget(analytics) },
        users.filter { it.isSelected }.map { it.toTarget(analytics) },
        logoutUseCase()
    )

    mutableState.emit(initialState)

    // Update the push token in the background, then refresh the lists
    viewModelScope.launch(dispatcher) {
        // A failed push token update is swallowed so the lists are still refreshed.
        runCatching { updatePushTokenUseCase() }

        // The refresh runs after the first emit, so it only proceeds if the state is still an
        // EditProfileState; an event in between ends it.
        val currentState = mutableState.value as? EditProfileState ?: return@launch

        val allUsers = getAllUsersUseCase()
        val items = allUsers.map { it.toTarget(analytics) }
        // Keep only selections whose user is still available or selected
        val selected = currentState.selected.filter { item ->
            allUsers.any { it.id == item.id && (it.isAvailable || it.isSelected) }
        }

        mutableState.emit(currentState.copy(items = items, selected = selected))
    }
}
