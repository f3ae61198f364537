package com.melronix.chat.presentation.chatgroupmembers.components

import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel
import com.melronix.chat.presentation.chatgroupmembers.model.ModalIntent

/**
 * The ModalIntent type picks the event overload, which runs on the default dispatcher.
 */
fun chatGroupMembersHandlerRef(viewModel: ChatGroupMembersViewModel, event: ModalIntent) {
    viewModel.onIntent(event)
}
