/*
 * After a reload, refreshes members and rebuilds the role items. It keeps selected members whose
 * id matches any role.
 */
package com.melronix.roles.presentation.list.viewmodel

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import unnamed.RolesState

/**
 * Updates the member list to match the current roles after a reload.
 */
internal suspend fun RolesListViewModel.reloadMembers() {
    // Member load failures are ignored.
    runCatching {
        membersUseCase.load()
    }
    val current = initialState.value as? RolesState ?: return
    val listOfAllRoles = rolesUseCase()
    val updatedRoles = listOfAllRoles.map { roleEventSink.addRoleItem(it) }
    // There is no assigned or admin check here, so any role with the member's id keeps that
    // member.
    val matchedMembers = current.members.filter { m ->
        listOfAllRoles.any { r ->
            r.id == m.id
        }
    }
    initialState.emit(current.copy(members = matchedMembers, roles = updatedRoles))
}
