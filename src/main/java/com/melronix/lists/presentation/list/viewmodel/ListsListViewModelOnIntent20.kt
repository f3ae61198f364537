/*
 * Toggles a member in the current ListsState. An id already in the list removes that member. A new
 * member is put first, unless the counted total would exceed maxMembers.
 */
package com.melronix.lists.presentation.list.viewmodel

import com.melronix.components.SnackbarType
import com.melronix.messenger.R
import unnamed.AddMembersIntent
import unnamed.ListsState
import unnamed.SnackbarInfo
import unnamed.ViewIntent

internal fun ListsListViewModel.onIntent20(viewIntent: ViewIntent) {
    val intent = viewIntent as AddMembersIntent
    // Any state other than ListsState ignores the intent.
    val currentState = uiState.value as? ListsState ?: return
    val members = currentState.members
    val isDuplicate = members.any { member -> member.id == intent.member.id }

    if (!isDuplicate) {
        val newChatMembers = listOf(intent.member) + members
        val domainChatMembers = newChatMembers.map { chatMember -> mapper.mapToDomainModel(chatMember) }

        val total = memberCounter.count(domainChatMembers)
        val maxMembers = currentState.maxMembers

        // Over the limit, only a sticky info snackbar naming maxMembers is set, and the members
        // stay unchanged. For example, maxMembers 10 with a count of 11 stops here.
        if (total > maxMembers) {
            uiState.value = currentState.copy(
                snackbarInfo = SnackbarInfo(
                    title = R.string.max_chat_members,
                    titleArgs = listOf(maxMembers),
                    type = SnackbarType.INFO,
                    closeAutomatically = false
                )
            )
            return
        }
    }

    val newMembers = if (!isDuplicate) {
        listOf(intent.member) + members
    } else {
        members.filter { member -> member.id != intent.member.id }
    }
    // chatMembers is kept in step with the member list written to the state.
    this.chatMembers = newMembers
    val currentChatMembers = newMembers.map { chatMember -> mapper.mapToDomainModel(chatMember) }

    uiState.value = currentState.copy(
        members = newMembers,
        memberCount = memberCounter.count(currentChatMembers)
    )
}
