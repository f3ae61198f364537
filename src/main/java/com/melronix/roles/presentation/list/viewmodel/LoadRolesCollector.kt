/*
 * Refreshes members in the background, then rebuilds the role items. It keeps only selected
 * members whose id matches an assigned or admin role.
 */
package com.melronix.roles.presentation.list.viewmodel

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import unnamed.RolesState

internal suspend fun RolesListViewModel.updateMatchedMembers() {
    // A failed member load is swallowed, so the role refresh still runs.
    runCatching {
        membersUseCase.load()
    }
    val current = initialState.value as? RolesState ?: return

    val listOfAllRoles = rolesUseCase()
    val updatedRoles = listOfAllRoles.map { roleEventSink.addRoleItem(it) }

    // The state is read again after the suspending calls, so edits made meanwhile are kept.
    val latest = initialState.value as? RolesState ?: return
    // For example, a member with id 5 stays only if a role with id 5 is assigned or admin.
    val matchedMembers = latest.members.filter { member ->
        listOfAllRoles.any { role ->
            role.id == member.id && (role.isAssigned || role.isAdmin)
        }
    }

    initialState.emit(latest.copy(members = matchedMembers, roles = updatedRoles))
}
