package com.melronix.directory.presentation.circlemembers.components

import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel
import com.melronix.directory.presentation.circlemembers.model.SearchAction

/**
 * Query effect shim:
 * Sends a search intent with the query to the view model.
 */
internal class CircleMembersScreenQueryEffect(
    private val query: String,
    private val viewModel: CircleMembersViewModel,
) {
    /**
     * Each run sends one SearchAction carrying the current query, including an empty one.
     */
    fun run() {
        viewModel.onIntent(intent = SearchAction(query))
    }
}
