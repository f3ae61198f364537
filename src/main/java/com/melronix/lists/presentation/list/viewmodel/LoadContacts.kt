/*
 * Reloads the contacts tab: raises the refreshing flag, clears chat members, fetches contacts
 * through PlaceOwner.getMembers, maps them to view models, stores them as the loaded list members
 * and publishes a fresh Content state before lowering the flag.
 */
package com.melronix.lists.presentation.list.viewmodel

import com.melronix.lists.presentation.addlistmembers.model.MembersType

internal class LoadContacts(private val viewModel: ListsListViewModel) {
    suspend fun invoke() {
            viewModel.isRefreshing.emit(true)

            // Reset data
            viewModel.chatMembers = emptyList()
            // Load contacts
            val listMembersResponse = PlaceOwner.getMembers(
                viewModel.memberRepository,
                viewModel.addMembersMapper.toDomainType(MembersType.CONTACTS),
            )
            // Stored on the view model because FilterMembers later filters this list as its base
            // set.
            viewModel.listMembers = listMembersResponse.map { viewModel.mapper.mapToViewModel(it) }

            // The new Content state always starts with no chat members and no snackbar, carrying
            // over only the current add-member state.
            viewModel.uiState.emit(
                ListsUiState.Content(
                    listName = viewModel.stateHandle.getListName(),
                    listMembers = viewModel.listMembers,
                    chatMembers = emptyList(),
                    snackbar = null,
                    memberState = viewModel.addMemberState.value,
                ),
            )
            // Finish reloading
            viewModel.isRefreshing.emit(false)

    }
}
