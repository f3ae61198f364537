/*
 * Builds the whole screen state for a circle or role group: the group name, the leave permission,
 * the current user as a member, the admin ids and the members sorted by name. The sorted list is
 * also kept in members as the base that filtering starts from.
 */
package com.melronix.chat.presentation.chatgroupmembers.viewmodel

import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import unnamed.ChatGroupMembersState
import unnamed.MemberCounter

internal suspend fun ChatGroupMembersViewModel.loadMembers(chatId: String, groupType: GroupType) {
    val source = resourceProvider.holder.instance
    val groupName = when (groupType) {
        // A missing group or role name falls back to an empty string.
        GroupType.CIRCLE -> source.usersHandler.getGroup(chatId)?.title ?: ""
        GroupType.ROLE -> source.themeSource.getRolesHandler().getRoleName(chatId) ?: ""
    }

    val allowLeaveChat = source.permissions.allowLeaveConversation
    val thisMemberDto = analytics.getCurrentUser()
    val thisMember = memberMapper.toMemberModel(thisMemberDto)
    val users = repository.getAdminIds()

    val membersByGroupType = when (groupType) {
        GroupType.CIRCLE -> MemberCounter.getMembers(circleMembersSource, chatId)
        GroupType.ROLE -> roleMembersSource.getRoleMembers(chatId)
    }

    // Sorting happens only here, and later filtering keeps this order.
    val membersDto = membersByGroupType
        .map { memberMapper.toMemberModel(it) }
        .sortedWith(compareBy { it.name })

    members = membersDto

    mutableUiState.value = ChatGroupMembersState(
        groupName = groupName,
        groupType = groupType,
        thisMember = thisMember,
        canLeaveChat = allowLeaveChat,
        adminIds = users,
        members = membersDto
    )
}
