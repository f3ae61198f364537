/*
 * Picks the confirmation dialog shown before a circle or role entry is removed from a chat. It
 * reads the current SlotState and checks whether the selected entry belongs to the circle or role
 * named by the action. If it does, it checks whether that entry still reaches the chat another
 * way: directly as a User or ServiceMember, or through another circle or role. A REMOVE_OWN dialog
 * is emitted only when no other path remains; otherwise the plain remove-from-chat dialog is
 * emitted.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import com.melronix.chat.presentation.model.ConfirmationDialogType
import unnamed.CircleItem
import unnamed.ConfirmationRequest
import unnamed.MemberEntry
import unnamed.MemberType
import unnamed.MemberTypeAction
import unnamed.RoleMember
import unnamed.ServiceMember
import unnamed.SlotState
import unnamed.User

internal class ChatMembersViewModelOnIntent21(
    private val viewModel: ChatMembersViewModel,
    private val action: MemberTypeAction
) {
    suspend fun invoke() {
        // Does nothing unless the members state is a SlotState.
        val state = viewModel.membersState.value as? SlotState ?: return
        // first throws NoSuchElementException when no member has the action's id.
        val member = state.members.first { it.id == action.id }
        val member2 = state.selected

        // true when the current user is not part of the circle or role being removed
        val flag = when (action.type) {
            MemberType.CIRCLE -> viewModel.roleRepository.circlesOf(action.id)
                .any { it.id == member2.id }.not()
            MemberType.ROLE -> viewModel.roleNamesSource.rolesOf(action.id)
                .any { it == member2.id }.not()
        }

        // true when no other member entry of the chat still contains the current user
        val flag2 = if (flag) {
            false
        } else {
            // Leaves out the entry being removed so it cannot count as another path into the chat.
            val others = viewModel.allMembers.filter { it.id != action.id }

            val partsList: List<MemberEntry> = others.filter {
                it is User || it is ServiceMember
            }
            val flag1 = partsList.any { it.id == member2.id }
            if (flag1) {
                false
            } else {
                val others2 = others.filter { it is CircleItem }
                val flag3 = others2.any {
                    it as CircleItem
                    viewModel.roleRepository.circlesOf(it.circleId).any { cr -> cr.id == member2.id }
                }
                if (flag3) {
                    false
                } else {
                    val others3 = others.filter { it is RoleMember }
                    others3.any {
                        it as RoleMember
                        viewModel.roleNamesSource.rolesOf(it.roleId).any { r -> r == member2.id }
                    }.not()
                }
            }
        }

        // flag2 can only be true when flag is false, so this branch is taken exactly when flag2 is
        // true.
        if (!flag && flag2) {
            viewModel.uiState.emit(
                ConfirmationRequest(
                    state.chatId,
                    member.id,
                    member.name,
                    member.description,
                    when (action.type) {
                        MemberType.CIRCLE -> ConfirmationDialogType.REMOVE_OWN_CIRCLE
                        MemberType.ROLE -> ConfirmationDialogType.REMOVE_OWN_ROLE
                    }
                )
            )
        } else {
            viewModel.uiState.emit(
                ConfirmationRequest(
                    state.chatId,
                    member.id,
                    member.name,
                    member.description,
                    when (action.type) {
                        MemberType.CIRCLE -> ConfirmationDialogType.REMOVE_CIRCLE_FROM_CHAT
                        MemberType.ROLE -> ConfirmationDialogType.REMOVE_ROLE_FROM_CHAT
                    }
                )
            )
        }
    }
}
