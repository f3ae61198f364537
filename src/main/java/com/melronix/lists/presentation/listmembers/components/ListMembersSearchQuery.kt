/*
 * Wraps the query text, including an empty one, in a SearchQuery intent and sends it to the view
 * model's onIntent.
 */
package com.melronix.lists.presentation.listmembers.components

import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel
import unnamed.SearchQuery

internal fun ListMembersSearchQuery(
    query: String,
    viewModel: ListMembersViewModel,
) {
    viewModel.onIntent(SearchQuery(query = query))
}
