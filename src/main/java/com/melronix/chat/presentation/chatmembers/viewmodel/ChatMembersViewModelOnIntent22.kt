/*
 * Routes a tab selection on the chat members screen. Most tabs just switch the members type. The
 * roles tab refreshes roles at once and then starts a background reload on the view model's
 * dispatcher.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import androidx.lifecycle.viewModelScope
import com.melronix.chat.presentation.addmembers.model.MembersType
import com.melronix.chat.presentation.addmembers.model.Tabs
import kotlinx.coroutines.launch
import unnamed.TabSelection

internal class ChatMembersViewModelOnIntent22(
    private val tabSelection: TabSelection,
    private val viewModel: ChatMembersViewModel
) {
    fun invoke() {
        when (tabSelection.tab) {
            Tabs.CIRCLES -> viewModel.applyMembersType(MembersType.CIRCLES)
            Tabs.ROLES -> {
                viewModel.refreshRoles()
                // launch returns immediately, so roles shown now come from the first refresh and
                // are refreshed again when the reload ends.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    ChatMembersViewModelOnIntent22Sub1(viewModel).invoke()
                }
            }
            Tabs.BOTS -> viewModel.applyMembersType(MembersType.BOTS)
            Tabs.CONTACTS -> viewModel.applyMembersType(MembersType.CONTACTS)
            Tabs.LISTS -> viewModel.applyMembersType(MembersType.LISTS)
        }
    }
}
