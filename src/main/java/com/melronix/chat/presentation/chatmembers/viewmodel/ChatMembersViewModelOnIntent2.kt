/*
 * Observes the members of the LoadMembersCommand's chat and collects each emission with a
 * MembersCollector whose router is this view model, suspending while the flow keeps emitting.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import com.melronix.chat.data.chatmembers.datasource.ChatMembersDataSource
import unnamed.MembersCollector
import unnamed.LoadMembersCommand
import unnamed.ChatMembersCommand

suspend fun onIntent2(
    viewModel: ChatMembersViewModel,
    intent: ChatMembersCommand
) {
    (viewModel.ownerUseCase.repository.dataSource as ChatMembersDataSource)
        .observeMembers((intent as LoadMembersCommand).chatId).collect(MembersCollector(4)
        .apply {
            router = viewModel
        })
}
