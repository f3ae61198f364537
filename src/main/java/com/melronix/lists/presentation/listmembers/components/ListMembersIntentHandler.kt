/*
 * Forwards one ListMembersIntent unchanged to the view model's onIntent, with no filtering or
 * transformation here.
 */
package com.melronix.lists.presentation.listmembers.components

import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel
import unnamed.ListMembersIntent

internal fun ListMembersIntentHandler(
    viewModel: ListMembersViewModel,
    intent: ListMembersIntent,
) {
    viewModel.onIntent(intent)
}
