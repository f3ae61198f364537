package com.melronix.chat.presentation.chatgroupmembers.components

import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel
import com.melronix.chat.presentation.chatgroupmembers.model.LoadGroupMembersIntent

// Sends the group id and type to the view model once the screen starts
suspend fun AddMemberEffect(
    viewModel: ChatGroupMembersViewModel,
    groupId: String,
    groupType: GroupType
) {
    // Only starts the load; members reach uiState later, from a coroutine on the view model's IO
    // dispatcher.
    viewModel.onIntent(LoadGroupMembersIntent(groupId, groupType))
}
