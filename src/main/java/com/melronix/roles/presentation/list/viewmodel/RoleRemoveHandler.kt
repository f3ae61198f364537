package com.melronix.roles.presentation.list.viewmodel

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import unnamed.RemoveRole
import unnamed.RolesState

/**
 * Toggles a role: removes it from the selected members when present, otherwise adds it from the roles.
 */
internal suspend fun RolesListViewModel.removeRole(intent: RemoveRole) {
    val current = initialState.value as? RolesState ?: return
    val roleId = intent.id
    // An id already in members means deselect; otherwise the role is selected.
    val isCurrentlyAdmin = current.members.any { member -> member.id == roleId }
    val updatedMembers = if (isCurrentlyAdmin) {
        current.members.filterNot { member ->
            member.id == roleId
        }
    } else {
        // Not selected yet: find in roles and add to members
        val roleToAdd = current.roles.firstOrNull { r -> r.id == roleId } ?: return
        // The role is appended at the end, so the selection order follows the order of taps.
        current.members + roleToAdd
    }
    initialState.emit(current.copy(members = updatedMembers))
}
