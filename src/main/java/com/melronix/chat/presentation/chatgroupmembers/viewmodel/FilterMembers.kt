/*
 * Narrows the shown members to those whose name, title, description and keywords, joined with
 * spaces, match the query. It always starts from the full loaded list, so filters never stack.
 */
package com.melronix.chat.presentation.chatgroupmembers.viewmodel

import unnamed.ChatGroupMembersState
import unnamed.FilterQuery

internal suspend fun ChatGroupMembersViewModel.filterMembers(query: FilterQuery) {
    val filteredMembers = if (query.query.isNotEmpty()) {
        members.filter { member ->
            searchMatcher.matches(
                "${member.name} ${member.title} ${member.description} ${member.keywords.joinToString(" ")}".trim(),
                query.query
            )
        }
    } else {
        // An empty query restores the full list.
        members
    }

    (mutableUiState.value as? ChatGroupMembersState)?.let { currentState ->
        mutableUiState.value = currentState.copy(
            members = filteredMembers
        )
    }
}
