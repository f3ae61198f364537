/*
 * Optionally validates permissions on the dispatcher, publishes a state built from all users, then
 * refreshes the push token and lists in a background coroutine.
 */
package com.melronix.profile.presentation.editprofile.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun EditProfileViewModel.saveProfile(
    mandatoryValidationPermissions: Boolean,
) {
    if (mandatoryValidationPermissions) {
        withContext(dispatcher) {
            // A throw here propagates out before any state is emitted.
            saveProfileUseCase.validateOrThrowException()
        }
    }

    val users = getAllUsersUseCase()
    mutableState.emit(
        EditProfileState(
            users.map { it.toTarget(analytics) },
            users.filter { it.isSelected }.map { it.toTarget(analytics) },
            logoutUseCase()
        )
    )

    viewModelScope.launch(dispatcher) {
        // Token failures are swallowed so the refresh still runs.
        runCatching { updatePushTokenUseCase() }

        val currentState = mutableState.value as? EditProfileState ?: return@launch

        val allUsers = getAllUsersUseCase()
        val items = allUsers.map { it.toTarget(analytics) }
        // Keep only selections whose user is still available or selected
        val selected = currentState.selected.filter { item ->
            allUsers.any { it.id == item.id && (it.isAvailable || it.isSelected) }
        }

        // Example: selected ids 1 and 2, fresh list holds 1 available and no 2, so only 1 stays.
        mutableState.emit(currentState.copy(items = items, selected = selected))
    }
}
