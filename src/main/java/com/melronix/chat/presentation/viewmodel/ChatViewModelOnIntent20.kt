/*
 * Emits the member list from a members intent as an event on the view model's event flow.
 */
package com.melronix.chat.presentation.viewmodel

import unnamed.ChatIntent
import unnamed.MembersEvent
import unnamed.MembersIntent

suspend fun onIntent20(viewModel: ChatViewModel, intent: ChatIntent) {
    val members = (intent as MembersIntent).members
    viewModel.eventFlow.emit(MembersEvent(members))
}
