/*
 * Applies a search in the add-members view. The cached contact members are filtered locally and
 * written into the AddMembersState, and earlier search results are cleared. For the contacts and
 * bots tabs, a remote search then runs on the view model's dispatcher and fills searchResults.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import com.melronix.chat.presentation.addmembers.model.Tabs
import kotlinx.coroutines.withContext
import unnamed.AddMembersState
import unnamed.SearchState4

internal class ChatMembersViewModelOnIntent23(
    private val searchModel: SearchState4,
    private val viewModel: ChatMembersViewModel
) {
    suspend fun invoke() {
        val uiState2 = viewModel.uiState

        val filtered = viewModel.contactMembers.let {
            // An empty query keeps the whole contact list.
            if (!searchModel.query.isNotEmpty()) {
                return@let it
            }
            it.filter {
                // Each contact is matched on its name, department, job title and roles, joined
                // into one trimmed string.
                viewModel.searchMatcher.containsAllWords(
                    "${it.name} ${it.department} ${it.jobTitle} ${it.roles.joinToString(" ")}".trim(),
                    searchModel.query
                )
            }
        }

        val state = uiState2.value as? AddMembersState
        // When the state is not an AddMembersState, the local result is dropped, but the remote
        // search below still runs.
        if (state != null) {
            viewModel.updateState(
                state.copy(
                    members = filtered,
                    searchResults = emptyList()
                )
            )
        }
        if (searchModel.tab == Tabs.CONTACTS || searchModel.tab == Tabs.BOTS) {
            withContext(viewModel.dispatcher) {
                ChatMembersViewModelOnIntent23Sub2(viewModel, searchModel).invoke()
            }
        }
    }
}
