/*
 * Turns a SelectMemberAction into a MemberSelectedEvent on intentFlow, carrying the same user id.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import unnamed.SelectMemberAction
import unnamed.MemberSelectedEvent

suspend fun onIntent19(
    viewModel: ChatMembersViewModel,
    intent: SelectMemberAction
) {
    viewModel.intentFlow.emit(MemberSelectedEvent(intent.userId))
}
