/*
 * Tells the screen that the current member may not leave the group by emitting a confirmation
 * dialog filled with the group name and this member's details.
 */
package com.melronix.chat.presentation.chatgroupmembers.viewmodel

import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import com.melronix.chat.presentation.model.ConfirmationDialogType
import unnamed.ChatGroupMembersState
import unnamed.ShowConfirmationDialog

internal suspend fun ChatGroupMembersViewModel.emitLeaveNotAllowed() {
    // Without loaded group state there is no name or member to show, so no event is sent.
    val currentState = mutableUiState.value as? ChatGroupMembersState ?: return
    mutableEvents.emit(
        ShowConfirmationDialog(
            groupName = currentState.groupName,
            memberId = currentState.thisMember.id,
            memberName = currentState.thisMember.name,
            memberSubtitle = currentState.thisMember.subtitle,
            confirmationDialogType = when (currentState.groupType) {
                // Circle and role groups each get their own leave-not-allowed dialog type, picked
                // from the state's group type.
                GroupType.CIRCLE -> ConfirmationDialogType.LEAVE_NOT_ALLOWED_CIRCLE
                GroupType.ROLE -> ConfirmationDialogType.LEAVE_NOT_ALLOWED_ROLE
            }
        )
    )
}
