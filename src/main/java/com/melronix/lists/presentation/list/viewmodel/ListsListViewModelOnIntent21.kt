/*
 * Removes every member whose id equals the intent's userId, then stores the filtered list in
 * chatMembers and in the state with a recounted memberCount.
 */
package com.melronix.lists.presentation.list.viewmodel

import unnamed.ListsState
import unnamed.RemoveMemberIntent
import unnamed.ViewIntent

internal fun ListsListViewModel.onIntent21(viewIntent: ViewIntent) {
    val intent = viewIntent as RemoveMemberIntent
    // Outside ListsState nothing happens, and an unknown id leaves the list as is.
    val currentState = uiState.value as? ListsState ?: return
    val newMembers = currentState.members.filter { member -> member.id != intent.userId }
    this.chatMembers = newMembers
    val currentChatMembers = newMembers.map { chatMember -> mapper.mapToDomainModel(chatMember) }
    uiState.value = currentState.copy(
        members = newMembers,
        memberCount = memberCounter.count(currentChatMembers)
    )
}
