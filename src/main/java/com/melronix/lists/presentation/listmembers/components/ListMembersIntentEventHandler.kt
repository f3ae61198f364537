/*
 * Forwards one ListMembersEvent unchanged to the view model's onIntentEvent, with nothing filtered
 * or transformed here.
 */
package com.melronix.lists.presentation.listmembers.components

import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel
import unnamed.ListMembersEvent

internal fun ListMembersIntentEventHandler(
    viewModel: ListMembersViewModel,
    intentEvent: ListMembersEvent,
) {
    viewModel.onIntentEvent(intentEvent)
}
