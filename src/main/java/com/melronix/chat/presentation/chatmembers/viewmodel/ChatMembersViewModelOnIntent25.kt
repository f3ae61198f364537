/*
 * Removes the entry with the given id from the roles list and recomputes the selected count and
 * locked contact ids from what remains; an id not in the list leaves it unchanged.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import unnamed.AddMembersState
import unnamed.RemoveFromRolesList

internal suspend fun ChatMembersViewModel.onIntent(intent: RemoveFromRolesList) {
    val state = uiState.value as? AddMembersState ?: return

    val updatedList = state.rolesList.filter { it.first.id != intent.id }
    val s: Int = countMembers(listOf(state.currentUser) + updatedList.map { it.first })

    updateState(
        state.copy(
            selectedUsers = s,
            rolesList = updatedList,
            lockedContactIds = computeLockedContactIds(updatedList),
        )
    )
}
