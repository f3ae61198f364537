/*
 * Opens a confirmation dialog for one shown member by emitting a ConfirmationDialogState with that
 * member's id, name and avatar plus the requested dialog type.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import unnamed.ShowMemberDialogAction
import unnamed.ConfirmationDialogState
import unnamed.SlotState2

suspend fun onIntent18(
    viewModel: ChatMembersViewModel,
    intent: ShowMemberDialogAction
) {
    val state = viewModel.membersState.value as? SlotState2 ?: return

    // The user id must be in members, or first throws.
    val sourceMember = state.members.first { it.id == intent.userId }
    val updatedState = ConfirmationDialogState(
        state.chatId,
        sourceMember.id,
        sourceMember.name,
        sourceMember.avatar,
        intent.dialogType
    )
    viewModel.uiState.emit(updatedState)
}
