/*
 * Adds a member by id: the screen shows loading, the add use case runs, and the id joins the
 * state's admin ids, or any exception restores the earlier state.
 */
package com.melronix.chat.presentation.chatgroupmembers.viewmodel

import unnamed.AddedMemberRef
import unnamed.ChatGroupMembersState
import unnamed.LoadingState

internal suspend fun ChatGroupMembersViewModel.addMember(memberId: AddedMemberRef) {
    val state = mutableUiState.value as? ChatGroupMembersState ?: return

    mutableUiState.value = LoadingState

    try {
        val updatedMembers = state.adminIds.toMutableList()

        addMemberUseCase.execute(memberId.id)
        // Appended only after the use case returns, so a failed call leaves admin ids unchanged.
        updatedMembers.add(memberId.id)

        mutableUiState.value = state.copy(adminIds = updatedMembers)
    } catch (e: Exception) {
        mutableUiState.value = state
    }
}
