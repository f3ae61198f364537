/*
 * Suspends collecting the view model's actions, routing a back action to onNavigateBack and a
 * profile action, with its member id, to onMemberSelected.
 */
package com.melronix.roles.presentation.members.router

import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel
import unnamed.NavigateBack
import unnamed.Profile

suspend fun RoleMembersScreenRouter.collectActions(viewModel: RoleMembersViewModel) {
    viewModel.actions.collect { action ->
        when (action) {
            NavigateBack -> onNavigateBack()
            is Profile -> onMemberSelected(action.memberId)
        }
    }
}
