/*
 * Forwards a remove request as a RemoveMemberModel with the same member id on the view model's
 * intent stream, leaving state untouched.
 */
package com.melronix.directory.presentation.circlemembers.viewmodel

/**
 * Remove the member that was requested.
 */
internal class OnRemoveMember(
    private val viewModel: CircleMembersViewModel,
    private val command: RemoveMemberCommand,
) {
    suspend fun run() {
        val memberId = command.memberId
        val intent = RemoveMemberModel(memberId)
        viewModel.mutableIntent.emit(intent)
    }
}
