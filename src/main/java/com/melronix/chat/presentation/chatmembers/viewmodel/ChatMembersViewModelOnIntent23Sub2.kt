/*
 * Runs a remote member search for the contacts or bots tab and stores the hits as searchResults in
 * the AddMembersState. Each returned member is cast to User2 and mapped into a ChatMemberItem.
 * Hits whose id is already in the state's members list are dropped, so they do not repeat the
 * local results.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import com.melronix.chat.presentation.addmembers.model.Tabs
import com.melronix.member.domain.model.MembersType
import unnamed.AddMembersState
import unnamed.ChatMemberItem
import unnamed.Failures
import unnamed.SearchState4
import unnamed.User2

internal class ChatMembersViewModelOnIntent23Sub2(
    private val viewModel: ChatMembersViewModel,
    private val searchModel: SearchState4
) {
    suspend fun invoke() {
        val uiState2 = viewModel.uiState
        // Any other tab goes to Failures.throwUnreachable. ChatMembersViewModelOnIntent23 calls
        // this only for these two tabs.
        val type = when (searchModel.tab) {
            Tabs.CONTACTS -> MembersType.CONTACTS
            Tabs.BOTS -> MembersType.BOTS
            else -> Failures.throwUnreachable()
        }
        val members = viewModel.groupRepository.dataSource.getMembers(searchModel.query, type)
        val items = ArrayList<ChatMemberItem>()
        val iterator = members.iterator()
        while (iterator.hasNext()) {
            // The cast throws ClassCastException for any member that is not a User2.
            items.add(viewModel.memberMapper.toEntity(iterator.next() as User2))
        }
        val state = uiState2.value as? AddMembersState
        // With no AddMembersState this list is empty, and then no update is made.
        val existingIds = state?.members?.map { it.id } ?: emptyList()

        val state2 = uiState2.value as? AddMembersState
        if (state2 != null) {
            viewModel.updateState(
                state2.copy(
                    searchResults = items.filter { !existingIds.contains(it.id) }
                )
            )
        }
    }
}
