package com.melronix.chat.presentation.chatgroupmembers.components

import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel
import com.melronix.chat.presentation.chatgroupmembers.model.ModalIntent as ChatMembersEvent

/**
 * The ChatMembersEvent type picks the event overload, which runs on the default dispatcher.
 */
fun chatGroupMembersHandlerRef(viewModel: ChatGroupMembersViewModel, event: ChatMembersEvent) {
    viewModel.onIntent(event)
}
