/*
 * Sends a selected member to an options state: users and groups open MemberOptions, while teams
 * and roles open MemberActionOptions.
 */
package com.melronix.lists.presentation.listmembers.viewmodel

internal suspend fun ListMembersViewModel.forwardSelectedItem(
    intent: ItemSelected
) {
    when (val member = intent.item) {
        is User, is Group -> {
            uiState.emit(MemberOptions(member))
        }

        is Team, is Role -> {
            uiState.emit(MemberActionOptions(member))
        }

        else -> {
            // Any other member type ends in an exception.
            throw NoWhenBranchMatchedException()
        }
    }
}
