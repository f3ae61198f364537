/*
 * Hands a ChatGroupMembersIntent to the view model, and the parameter type selects the onIntent
 * overload that launches on ioDispatcher.
 */
package com.melronix.chat.presentation.chatgroupmembers.components

import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel
import com.melronix.chat.presentation.chatgroupmembers.model.ChatGroupMembersIntent

fun chatGroupMembersIntentRef(viewModel: ChatGroupMembersViewModel, intent: ChatGroupMembersIntent) {
    viewModel.onIntent(intent)
}
