/*
 * Removes a member from the lists view state by id and recomputes the shared member count from the
 * remaining members.
 */
package com.melronix.lists.presentation.list.viewmodel

import unnamed.ListsViewState
import unnamed.RemoveMemberIntent

internal class RemoveMemberIntentHandler(
    private val viewModel: ListsListViewModel,
    private val targetId: RemoveMemberIntent
) {

    suspend operator fun invoke() {
        val currentState = viewModel.uiState.value as? ListsViewState ?: return
        // Every pair whose member id matches is dropped, so duplicates go too.
        val updatedMembers = currentState.members.filterNot {
            it.first.id == targetId.memberId
        }
        // The view model's chatMembers is updated before uiState so both hold the same remaining
        // members.
        viewModel.chatMembers = updatedMembers.map { it.first }
        val domainMembers = updatedMembers.map { it.first }.map { member ->
            viewModel.memberMapper.mapToDomainModel(member)
        }
        val sharedCount = viewModel.memberCounter.countShared(domainMembers)
        viewModel.uiState.value = currentState.copy(
            members = updatedMembers,
            memberCount = sharedCount
        )
    }
}
