package com.melronix.chat.presentation.chatgroupmembers.viewmodel

import unnamed.ChatGroupMembersState
import unnamed.LoadingState
import unnamed.RemovedMemberRef
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ChatGroupMembersViewModel.removeMember(memberId: RemovedMemberRef) {
    val state = mutableUiState.value as? ChatGroupMembersState ?: return

    // The previous state is held in state, so a failure can restore it exactly.
    mutableUiState.value = LoadingState

    try {
        val updatedMembers = state.adminIds.toMutableList()

        removeMemberUseCase.execute(memberId.id)
        // Only the admin ids change; the member list is left as it was.
        updatedMembers.remove(memberId.id)

        mutableUiState.value = state.copy(adminIds = updatedMembers)
    } catch (e: CancellationException) {
        mutableUiState.value = state
        throw e
    } catch (e: Exception) {
        mutableUiState.value = state
    }
}
