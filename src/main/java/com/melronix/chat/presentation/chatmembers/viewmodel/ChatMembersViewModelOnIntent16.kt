/*
 * Routes a remove request after showing loading. If the target id equals the current user's id,
 * leaveChat is used; otherwise removeUserFromChat removes that user. Both receive the SlotState2
 * from before loading.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import unnamed.LoadingState
import unnamed.RemoveMemberAction
import unnamed.SlotState2

suspend fun onIntent16(
    viewModel: ChatMembersViewModel,
    intent: RemoveMemberAction
) {
    val previousState = viewModel.membersState.value as? SlotState2 ?: return
    viewModel.membersState.value = LoadingState

    val userId = intent.userId
    val currentUserId = previousState.currentUser.id

    if (userId == currentUserId) {
        viewModel.leaveChat(previousState)
    } else {
        viewModel.removeUserFromChat(
            previousState,
            userId
        )
    }
}
