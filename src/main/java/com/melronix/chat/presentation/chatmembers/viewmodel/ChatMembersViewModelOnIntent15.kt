/*
 * Removes a member after confirmation. It shows loading, calls the removal use case, and then does
 * one of two things: for most dialog types it drops the user from the shown list and adds a
 * success snackbar, and for a REMOVE_OWN_ROLE dialog it emits NavigateBack. An exception in either
 * step restores the SlotState2 captured at the start.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import com.melronix.chat.presentation.model.ConfirmationDialogType
import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import unnamed.ChatAdminAction3
import unnamed.ChatAction
import unnamed.SlotState2
import unnamed.SnackbarInfo
import unnamed.LoadingState
import unnamed.NavigateBack

suspend fun onIntent15(
    viewModel: ChatMembersViewModel,
    intent: ChatAction
) {
    // The handler runs only while members are shown, and this snapshot is what both failure paths
    // roll back to.
    val previousState = viewModel.membersState.value as? SlotState2 ?: return
    viewModel.membersState.value = LoadingState
    val chatAddRemoveUser = intent as ChatAdminAction3
    try {
        viewModel.removeMemberUseCase.invoke(chatAddRemoveUser.userId)
    } catch (e: Exception) {
        viewModel.membersState.value = previousState
        return
    }

    try {

        // A REMOVE_OWN_ROLE dialog skips the list update and navigates back instead.
        if (chatAddRemoveUser.dialogType != ConfirmationDialogType.REMOVE_OWN_ROLE) {
            val members = previousState.members.filter {
                it.id != chatAddRemoveUser.userId
            }
            // allMembers is kept in step with the filtered list: for example, three members minus
            // the removed id leaves two in both.
            viewModel.allMembers = members
            viewModel.membersState.value = previousState.copy(
                members = members,
                memberCount = viewModel.memberCountCalculator.calculate(members.map {
                    viewModel.userMapper.map(it)
                }),
                snackbarInfo = SnackbarInfo(
                    message = R.string.contact_removed,
                    type = SnackbarType.DONE,
                    dismissible = true
                )
            )
        } else {
            viewModel.intentFlow.emit(NavigateBack)
        }
    } catch (e: Exception) {
        viewModel.membersState.value = previousState
    }
}
