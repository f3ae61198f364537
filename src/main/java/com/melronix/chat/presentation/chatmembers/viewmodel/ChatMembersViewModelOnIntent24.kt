/*
 * Handles a SelectMember intent by toggling the chosen entry in the roles list of the add-members
 * state. Outside the roles tab it refuses empty lists, and it refuses any selection that would
 * push the count past the maximum, reporting each refusal through a snackbar. Every accepted
 * change recomputes selectedUsers from the current user plus the listed entries, and recomputes
 * the locked contact ids from the new list.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import com.melronix.chat.presentation.addmembers.model.Tabs
import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import unnamed.AddMembersState
import unnamed.ListMember
import unnamed.SelectMember
import unnamed.SnackbarInfo

internal suspend fun ChatMembersViewModel.onIntent(intent: SelectMember) {
    // On the roles tab this check is skipped, so a ListMember with zero members can still be
    // selected there.
    if (intent.tab != Tabs.ROLES) {
        val member = intent.member
        // An empty list cannot be added to the chat
        if (member is ListMember && member.memberCount == 0) {
            val snackbarInfo = SnackbarInfo(
                message = R.string.new_chat_empty_list_error,
                snackbarType = SnackbarType.INFO,
                isCloseable = true,
            )

            val currentState = uiState.value
            // In any other state the snackbar is dropped, but the method still returns without
            // selecting.
            if (currentState is AddMembersState) {
                uiState.value = currentState.copy(snackbarInfo = snackbarInfo)
            }
            return
        }
    }

    val state = uiState.value as? AddMembersState ?: return
    val currentUser = state.currentUser
    val list = state.rolesList
    // Selecting a member that is already selected deselects it
    if (list.any { it.first.id == intent.member.id }) {
        val rolesList = list.filter { it.first.id != intent.member.id }
        val s = countMembers(listOf(currentUser) + rolesList.map { it.first })

        updateState(
            state.copy(
                selectedUsers = s,
                rolesList = rolesList,
                lockedContactIds = computeLockedContactIds(rolesList),
            )
        )
        return
    }

    // The count includes the candidate, so if countMembers returns 11 against maxMembers 10 the
    // selection is refused, while a result equal to the maximum is accepted.
    val s = countMembers(listOf(intent.member) + listOf(currentUser) + list.map { it.first })
    if (s > state.maxMembers) {
        val snackbarInfo = SnackbarInfo(
            message = R.string.max_chat_members,
            args = listOf(state.maxMembers),
            snackbarType = SnackbarType.INFO,
            isCloseable = false,
        )

        uiState.value = state.copy(snackbarInfo = snackbarInfo)
        return
    }

    var newState = state
    // The stored entry is the one found in availableMembers or additionalMembers, not
    // intent.member itself; if neither holds that id, the state is written back unchanged.
    val selectedMember = (state.availableMembers + state.additionalMembers)
        .firstOrNull { it.id == intent.member.id }
    if (selectedMember != null) {
        val rolesList = list + (selectedMember to intent.tab)
        val selectedUsers = countMembers(listOf(currentUser) + rolesList.map { it.first })

        newState = state.copy(
            selectedUsers = selectedUsers,
            rolesList = rolesList,
            lockedContactIds = computeLockedContactIds(rolesList),
        )
    }

    updateState(newState)
}
