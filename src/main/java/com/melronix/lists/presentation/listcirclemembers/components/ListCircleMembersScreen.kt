/*
 * Starts a member search for the circle, then passes the view model's intent handler to the
 * caller's content.
 */
package com.melronix.lists.presentation.listcirclemembers.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel
import unnamed.ListCircleMembersIntent

@Composable
internal fun ListCircleMembersScreen(
    circleId: String,
    viewModel: ListCircleMembersViewModel,
    content: @Composable (onIntent: (ListCircleMembersIntent) -> Unit) -> Unit,
) {
    // Keyed on circleId, so the search runs again only when the circle changes, not on every
    // recomposition.
    LaunchedEffect(circleId) {
        viewModel.onIntent(ListCircleMembersIntent.SearchMembers(circleId))
    }
    content(viewModel::onIntent)
}
