/*
 * Opens the members screen for one group. It builds a ChatGroupMembersScreen route from the group
 * id and type, then navigates to it with the given controller.
 */
package com.melronix.chat.presentation.chatgroupmembers.navigator

import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import com.melronix.chat.presentation.chatmembers.model.Screens.ChatGroupMembersScreen
import unnamed.navigateTo
import androidx.navigation.NavHostController

suspend fun navigate(
    groupId: String,
    groupType: GroupType,
    navigator: NavHostController
) {
    navigator.navigateTo(ChatGroupMembersScreen(groupId, groupType))
}
