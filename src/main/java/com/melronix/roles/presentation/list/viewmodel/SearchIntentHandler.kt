/*
 * Wraps a search change in a SearchQueryAction with the same query and emits it on the intent
 * channel.
 */
package com.melronix.roles.presentation.list.viewmodel

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import unnamed.SearchChanged
import unnamed.SearchQueryAction

internal suspend fun RolesListViewModel.handleSearchIntent(
    intent: SearchChanged
) {
    intentChannel.emit(SearchQueryAction().apply {
        query = intent.query
    })
}
