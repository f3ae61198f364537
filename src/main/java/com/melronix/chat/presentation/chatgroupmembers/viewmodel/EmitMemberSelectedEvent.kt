/*
 * Turns a confirmation dialog request into a dialog event, pairing the requested member's name and
 * subtitle with the group name and the requested dialog type.
 */
package com.melronix.chat.presentation.chatgroupmembers.viewmodel

import unnamed.ChatGroupMembersState
import unnamed.ConfirmationDialogRequest
import unnamed.ShowConfirmationDialog

internal suspend fun ChatGroupMembersViewModel.emitMemberSelectedEvent(dialog: ConfirmationDialogRequest) {
    val currentState = mutableUiState.value as? ChatGroupMembersState ?: return
    // Searches only the shown list, which may be filtered, and first throws if no member there has
    // the requested id.
    currentState.members.first {
        it.id == dialog.memberId
    }.let { member ->
        mutableEvents.emit(
            ShowConfirmationDialog(
                groupName = currentState.groupName,
                memberId = member.id,
                memberName = member.name,
                memberSubtitle = member.subtitle,
                confirmationDialogType = dialog.dialogType
            )
        )
    }
}
