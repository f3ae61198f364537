package com.melronix.directory.presentation.circlemembers.viewmodel

/**
 * Open the profile view of the member that was requested.
 */
internal class OnOpenProfile(
    private val viewModel: CircleMembersViewModel,
    private val command: OpenProfileCommand,
) {
    suspend fun run() {
        val memberId = command.memberId
        val intent = OpenProfileModel(memberId)
        viewModel.mutableIntent.emit(intent)
        // The dismiss is set only after the profile intent's emit has returned.
        viewModel.mutableEffect.value = DismissEffect
    }
}
