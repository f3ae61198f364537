/*
 * Emits OpenUserEvent with the user id, then sets uiState to SuccessState4.Done whatever it held
 * before.
 */
package com.melronix.lists.presentation.listmembers.viewmodel

import unnamed.OpenUser
import unnamed.OpenUserEvent
import unnamed.SuccessState4

internal suspend fun ListMembersViewModel.onOpenUser(intent: OpenUser) {
    eventFlow.emit(OpenUserEvent(intent.userId))
    uiState.value = SuccessState4.Done
}
