/*
 * Builds a contact detail event for a tapped member from the loaded group state. The event carries
 * whether that member and the current user are admins, whether leaving is allowed, and a member
 * type taken from the selected member's class. Nothing is emitted before group state has loaded.
 */
package com.melronix.chat.presentation.chatgroupmembers.viewmodel

import com.melronix.chat.presentation.model.MemberType
import unnamed.BotMember
import unnamed.ChatGroupMembersState
import unnamed.CircleMember
import unnamed.ContactDetailEvent
import unnamed.ListMember
import unnamed.RoleMember
import unnamed.SelectedMember
import unnamed.UserMember

internal suspend fun ChatGroupMembersViewModel.emitMemberDetails(memberDetailsModel: SelectedMember) {
    val currentState = mutableUiState.value as? ChatGroupMembersState ?: return
    memberDetailsModel.member.let { selected ->
        val isAdmin = currentState.adminIds.contains(selected.id)
        // Checked separately for the current user, so the detail view gets the viewer's own admin
        // status apart from the selected member's.
        val thisMemberAdmin = currentState.adminIds.contains(currentState.thisMember.id)
        mutableEvents.emit(
            ContactDetailEvent(
                memberId = selected.id,
                memberName = selected.name,
                memberSubtitle = selected.subtitle,
                isAdmin = isAdmin,
                canLeaveChat = currentState.canLeaveChat,
                thisMemberAdmin = thisMemberAdmin,
                thisMember = currentState.thisMember,
                memberType = when (selected) {
                    is UserMember -> MemberType.USER
                    is BotMember -> MemberType.BOT
                    is CircleMember -> MemberType.CIRCLE
                    is RoleMember -> MemberType.ROLE
                    is ListMember -> MemberType.LIST
                }
            )
        )
    }
}
