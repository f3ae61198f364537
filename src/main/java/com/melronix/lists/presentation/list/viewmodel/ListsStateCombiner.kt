/*
 * Merges the loaded lists, search query, flag and pending snackbar into one ListsCombined,
 * filtering by title when a query is present.
 */
package com.melronix.lists.presentation.list.viewmodel

import unnamed.ListEntry
import unnamed.ListsCombined
import unnamed.SnackbarInfo

internal class ListsStateCombiner(
    private val viewModel: ListsListViewModel
) {

    fun combine(
        listsPair: Pair<List<ListEntry>, Boolean>,
        searchQuery: String,
        includeFlag: Boolean,
        snackbarEvent: SnackbarInfo?
    ): ListsCombined {
        var lists = listsPair.first
        val canCreateLists = listsPair.second
        // An empty query keeps every list; otherwise only entries whose title passes
        // containsAllWords against the query stay.
        if (searchQuery.isNotEmpty()) {
            lists = lists.filter {
                viewModel.textUtils.containsAllWords(it.title, searchQuery)
            }
        }
        return ListsCombined(lists, searchQuery, includeFlag, snackbarEvent, canCreateLists)
    }
}
