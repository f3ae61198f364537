/*
 * Removes a member by id behind a loading state, and changes the state only after the use case
 * returns. On failure the earlier state comes back, and a cancellation is rethrown afterwards.
 */
package com.melronix.chat.presentation.chatgroupmembers.viewmodel

import unnamed.ChatGroupMembersState
import unnamed.LoadingState
import unnamed.RemovedMemberRef
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ChatGroupMembersViewModel.removeMember(memberId: RemovedMemberRef) {
    val state = mutableUiState.value as? ChatGroupMembersState ?: return

    mutableUiState.value = LoadingState

    try {
        val updatedMembers = state.adminIds.toMutableList()

        removeMemberUseCase.execute(memberId.id)
        // The member leaves the admin ids, the shown list and the full list that filtering starts
        // from.
        updatedMembers.remove(memberId.id)
        members = members.filter { it.id != memberId.id }

        mutableUiState.value = state.copy(
            adminIds = updatedMembers,
            members = state.members.filter { it.id != memberId.id }
        )
    } catch (e: CancellationException) {
        mutableUiState.value = state
        // The state is restored first, so rethrowing lets the coroutine cancel without leaving the
        // loading state on screen.
        throw e
    } catch (e: Exception) {
        mutableUiState.value = state
    }
}
