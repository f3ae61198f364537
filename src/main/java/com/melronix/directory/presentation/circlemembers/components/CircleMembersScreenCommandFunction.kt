package com.melronix.directory.presentation.circlemembers.components

import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel
import com.melronix.directory.presentation.circlemembers.model.ModalIntent

/**
 * Command function shim:
 * Forwards all commands to the viewmodel's onIntent overload for commands.
 */
internal class CircleMembersScreenCommandFunction(
    private val viewModel: CircleMembersViewModel,
) : (ModalIntent) -> Unit {
    /**
     * Commands take the separate onIntent overload, so they never get mixed up with
     * CircleMembersIntent handling.
     */
    override fun invoke(command: ModalIntent) {
        viewModel.onIntent(command)
    }
}
