/*
 * Builds a ContactDetails popup for the tapped member from the current StateA and emits it on the
 * UI stream. It emits nothing in other states.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import androidx.lifecycle.viewModelScope
import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import com.melronix.chat.presentation.model.MemberType
import kotlinx.coroutines.launch

/**
 * Shows the details of the chosen member.
 */
internal fun ChatMembersViewModel.onIntent(intent: ChatIntent.Popup) {
    viewModelScope.launch {
        // The state is read when the coroutine runs, so the popup reflects the state at that
        // moment.
        val state = membersState.value as? SlotState.StateA ?: return@launch

        val thisMember = state.thisMember
        // The same admin id set decides whether the tapped member is an admin and whether the
        // viewing member is one.
        val admins = state.admins
        val member = intent.member
        // Only circle and role members get a group type; user, bot and list members pass null.
        // Neither when has an else branch, so adding a member kind requires a branch in each.
        membersUiState.emit(ContactDetails(
                id = member.id,
                name = member.name,
                subtitle = member.subtitle,
                isAdmin = member.id in admins,
                canLeaveChat = state.canLeaveChat,
                canEditMembers = state.canEditMembers,
                thisMemberAdmin = thisMember.id in admins,
                thisMember = thisMember,
                type = when (member) {
                    is UserMember -> MemberType.USER
                    is BotMember -> MemberType.BOT
                    is CircleMember -> MemberType.CIRCLE
                    is RoleMember -> MemberType.ROLE
                    is ListMember -> MemberType.LIST
                },
                groupType = when (member) {
                    is UserMember -> null
                    is BotMember -> null
                    is CircleMember -> GroupType.CIRCLE
                    is RoleMember -> GroupType.ROLE
                    is ListMember -> null
                }
        ))
    }
}
