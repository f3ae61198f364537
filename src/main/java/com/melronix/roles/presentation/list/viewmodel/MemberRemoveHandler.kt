/*
 * Drops every selected member whose id equals the intent's id. An unknown id leaves the members
 * unchanged.
 */
package com.melronix.roles.presentation.list.viewmodel

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import unnamed.RemoveMember
import unnamed.RolesState

/**
 * Removes a member from the selected list.
 */
internal suspend fun RolesListViewModel.removeMember(intent: RemoveMember) {
    // The function only acts while the state is a RolesState.
    val current = initialState.value as? RolesState ?: return
    initialState.emit(current.copy(members = current.members.filter { member ->
        member.id != intent.id
    }))
}
