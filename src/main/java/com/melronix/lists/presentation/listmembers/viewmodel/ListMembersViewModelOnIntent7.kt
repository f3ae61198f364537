/*
 * Saves a list made of the current members plus the member held in pendingRemoval. The UI is first
 * marked finished, and a SuccessState is switched to loading. The record is sent to createList,
 * and then the member state is refreshed. A failure puts a generic error snackbar on the
 * SuccessState. Loading is switched off in the finally block after both success and failure.
 */
package com.melronix.lists.presentation.listmembers.viewmodel

import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import unnamed.SnackbarInfo

internal suspend fun ListMembersViewModel.saveNewListFromSelection() {
    snackbarState.value.safeCast<SuccessState>()?.let {
        uiState.value = FinishedState
        snackbarState.value = it.copy(
            loading = true
        )
    } ?: run {
        uiState.value = FinishedState
    }
    try {
        // When pendingRemoval is null, nothing is saved, and only the loading flag changes.
        pendingRemoval?.let { (listId, removedMember) ->
            val existingUserIds = allMembers.filterIsInstance<User>().map { it.userId }
            val existingGroupIds = allMembers.filterIsInstance<Group>().map { it.id }
            val existingTeamIds = allMembers.filterIsInstance<Team>().map { it.id }
            val existingRoleIds = allMembers.filterIsInstance<Role>().map { it.id }

            // Both User and MemberCard add their id to the user list. For example, if allMembers
            // holds users 1 and 2 and the pending member is User 3, the list becomes [1, 2, 3].
            val updatedUsers = if (removedMember is User || removedMember is MemberCard) {
                existingUserIds + removedMember.getId()
            } else {
                existingUserIds
            }
            // Group and MemberCard2 both add their id to the group list.
            val updatedGroups = if (removedMember is Group || removedMember is MemberCard2) {
                existingGroupIds + removedMember.getId()
            } else {
                existingGroupIds
            }
            val updatedTeams = if (removedMember is Team) {
                existingTeamIds + removedMember.id
            } else {
                existingTeamIds
            }
            val updatedRoles = if (removedMember is Role) {
                existingRoleIds + removedMember.id
            } else {
                existingRoleIds
            }

            val record = ListRecord(
                listId = listId,
                title = displayNameResolver.resolve(listId),
                users = updatedUsers,
                groups = updatedGroups,
                teams = updatedTeams,
                roles = updatedRoles
            )
            listActions.createList(record)
            // pendingRemoval is cleared only after createList returns, so if createList throws, it
            // stays set.
            pendingRemoval = null

            refreshMemberState(listId)
        }
    } catch (e: Exception) {
        // A failure shows the error snackbar; the loading flag is reset below either way.
        snackbarState.value.safeCast<SuccessState>()?.let {
            snackbarState.value = it.copy(
                snackbarInfo = SnackbarInfo(R.string.generic_error, null, null, SnackbarType.ERROR, true, 6)
            )
        }
    } finally {
        // This runs after both the success path and the error path, so the loading flag set at the
        // start is always turned back off for a SuccessState.
        snackbarState.value.safeCast<SuccessState>()?.let {
            snackbarState.value = it.copy(
                loading = false
            )
        }
    }
}
