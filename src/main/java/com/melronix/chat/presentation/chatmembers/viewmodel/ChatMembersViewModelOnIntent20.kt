/*
 * Picks which leave dialog to show for a member while members are shown. When the member is the
 * current user, a true getRoleIdsForUser result gives LEAVE_NOT_ALLOWED_CIRCLE and a true
 * hasSpecialRole result gives LEAVE_NOT_ALLOWED_ROLE. Every other case gets LEAVE_CHAT, so at most
 * one ConfirmationDialogState is emitted per call.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import com.melronix.chat.presentation.model.ConfirmationDialogType
import unnamed.MemberAction
import unnamed.ConfirmationDialogState
import unnamed.SlotState2
import unnamed.LeaveChatAction

suspend fun onIntent20(
    viewModel: ChatMembersViewModel,
    intent: MemberAction
) {
    val previousState = viewModel.membersState.value as? SlotState2 ?: return
    intent as LeaveChatAction
    val occurrence = viewModel.getRoleIdsForUser(
        id = intent.userId,
        members = previousState.members
    )

    // This is checked before the role test, so a current user for whom both checks are true sees
    // the circle dialog.
    if (occurrence && previousState.currentUser.id == intent.userId) {
        val member = previousState.members.first { it.id == intent.userId }
        viewModel.uiState.emit(
            ConfirmationDialogState(
                previousState.chatId,
                member.id,
                member.name,
                member.avatar,
                ConfirmationDialogType.LEAVE_NOT_ALLOWED_CIRCLE
            )
        )
        return
    }

    val specialRole = viewModel.hasSpecialRole(
        id = intent.userId,
        members = previousState.members
    )

    // For anyone other than the current user, both blocking checks are ignored and the plain leave
    // dialog follows.
    if (specialRole && previousState.currentUser.id == intent.userId) {
        val member = previousState.members.first { it.id == intent.userId }
        viewModel.uiState.emit(
            ConfirmationDialogState(
                previousState.chatId,
                member.id,
                member.name,
                member.avatar,
                ConfirmationDialogType.LEAVE_NOT_ALLOWED_ROLE
            )
        )
        return
    }

    val leaveMember = previousState.members.first { it.id == intent.userId }
    viewModel.uiState.emit(
        ConfirmationDialogState(
            previousState.chatId,
            leaveMember.id,
            leaveMember.name,
            leaveMember.avatar,
            ConfirmationDialogType.LEAVE_CHAT
        )
    )
}
