/*
 * Reloads role data in order: the repository refresh, with its failure swallowed by runCatching,
 * then the member-count snapshot, then the role list.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

internal class ChatMembersViewModelOnIntent22Sub1(
    private val viewModel: ChatMembersViewModel
) {
    suspend fun invoke() {
        runCatching { viewModel.roleRepositoryThird.refresh() }
        viewModel.refreshRoleMemberCountSnapshot()
        viewModel.refreshRoles()
    }
}
