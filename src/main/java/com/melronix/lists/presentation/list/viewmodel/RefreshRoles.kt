package com.melronix.lists.presentation.list.viewmodel

import com.melronix.lists.presentation.addlistmembers.model.MembersType

internal class RefreshRoles(private val viewModel: ListsListViewModel) {
    suspend fun invoke() {
            // A failed refresh still shows the roles already loaded
            runCatching { viewModel.membersFlow.refresh() }
            // Runs whether the refresh succeeded or not.
            viewModel.updateMembers(MembersType.ROLES)
    }
}
