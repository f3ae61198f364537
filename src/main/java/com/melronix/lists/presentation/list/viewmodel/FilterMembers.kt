/*
 * Handles a search intent in two stages: it first filters the already loaded list members locally
 * and writes them into the Content state, then, for the contacts and bots tabs only, runs a remote
 * SearchMembers pass on the IO dispatcher. The local stage runs first and empties chatMembers, so
 * stale remote results never sit beside a new query.
 */
package com.melronix.lists.presentation.list.viewmodel

import com.melronix.lists.presentation.addlistmembers.model.Tabs
import kotlinx.coroutines.withContext

internal class FilterMembers(private val viewModel: ListsListViewModel, private val intent: ListsIntent.Search) {
    suspend fun invoke() {
            // Search currently loaded list members
            val newListMembers =
                if ((intent.query).isNotEmpty()) {
                    viewModel.listMembers
                        .filter {
                            // Each member is tested with containsAllWords against one trimmed
                            // string joining first name, last name, role and space-joined tags; an
                            // empty query skips the test and keeps every loaded member.
                            viewModel.listsSearch.containsAllWords(
                                text =
                                    ("${it.firstName} ${it.lastName} " +
                                            "${it.role} ${
                                                it.tags.joinToString(
                                                    " ",
                                                )
                                            }").trim(), // Search in user given role and tags
                                search = (intent.query),
                            )
                        }
                } else {
                    viewModel.listMembers
                }
            // Update the ui state for the current state
            viewModel.uiState.value =
                when (val value = viewModel.uiState.value) {
                    is ListsUiState.Content -> {
                        // Old remote results are dropped here, and SearchMembers fills chatMembers
                        // again for contacts and bots; any non-Content state is left untouched, so
                        // searching before content loads changes nothing.
                        value.copy(listMembers = newListMembers, chatMembers = emptyList())
                    }

                    else -> value
                }

            if (intent.tab == Tabs.CONTACTS ||
                intent.tab == Tabs.BOTS
            ) {
                // withContext suspends until the remote search finishes, so invoke returns only
                // after chatMembers or the error snackbar has been set.
                withContext(viewModel.ioDispatcher) { SearchMembers(viewModel, intent).invoke() }
            }
    }
}
