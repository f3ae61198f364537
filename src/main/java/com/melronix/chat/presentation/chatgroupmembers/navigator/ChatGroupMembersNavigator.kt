package com.melronix.chat.presentation.chatgroupmembers.navigator

import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import com.melronix.chat.presentation.chatmembers.model.Screens.ChatGroupMembersScreen
import unnamed.g29
import unnamed.i39

suspend fun navigate(
    groupId: String,
    groupType: GroupType,
    navigator: i39
) {
    // The screen carries groupId and groupType, the same pair the load intent expects.
    g29.c(navigator, ChatGroupMembersScreen(groupId, groupType))
}
