/*
 * Emits OpenRoleEvent with the role id, then sets uiState to SuccessState4.Done whatever it held
 * before.
 */
package com.melronix.lists.presentation.listmembers.viewmodel

import unnamed.OpenRole
import unnamed.OpenRoleEvent
import unnamed.SuccessState4

internal suspend fun ListMembersViewModel.onOpenRole(intent: OpenRole) {
    eventFlow.emit(OpenRoleEvent(intent.roleId))
    uiState.value = SuccessState4.Done
}
