/*
 * Runs a remote member search for the contacts or bots tab and maps the results to view models.
 * Only those not already shown as list members go into the Content state's chatMembers. A
 * ServerConnectionException is caught and turned into a short error snackbar instead. uiState is
 * read both to deduplicate and to update, so the result builds on whatever Content state exists
 * when the search returns.
 */
package com.melronix.lists.presentation.list.viewmodel

import com.melronix.components.SnackbarType
import com.melronix.lists.presentation.addlistmembers.model.Tabs
import com.melronix.member.domain.model.MembersType
import com.melronix.member.domain.model.ServerConnectionException

internal class SearchMembers(private val viewModel: ListsListViewModel, private val intent: ListsIntent.Search) {
    suspend fun invoke() {
        try {
            // Search endpoints for members
            val list =
                viewModel.memberFilter
                    .search(
                        searchString = (intent.query),
                        membersType =
                            when (intent.tab) {
                                // Only contacts and bots map to a searchable type; any other tab
                                // throws IllegalArgumentException, which the catch below does not
                                // handle, so it reaches the caller.
                                Tabs.CONTACTS -> MembersType.CONTACTS
                                Tabs.BOTS -> MembersType.BOTS
                                else ->
                                    throw IllegalArgumentException(
                                        "Unsupported MembersType: ${intent.tab}",
                                    )
                            },
                    ).map { viewModel.mapper.mapToViewModel(it) }

            // Check what the server sent and filter out redundant users
            val cleanChatMembers =
                list.filter { new ->
                    when (val current = viewModel.uiState.value) {
                        is ListsUiState.Content -> new.id !in current.listMembers.map { it.id }
                        else -> true
                    }
                }
            // Update the user's search
            viewModel.uiState.value =
                when (val value = viewModel.uiState.value) {
                    is ListsUiState.Content -> {
                        // With list member ids 1 and 2 and server ids 2 and 3, only member 3 stays
                        // as a chat member; outside Content nothing is filtered, but the state is
                        // also left unchanged.
                        value.copy(chatMembers = cleanChatMembers)
                    }

                    else -> value
                }
        } catch (exception: ServerConnectionException) {
            // No connection Snackbar
            val snackbar =
                SnackbarInfo(
                    title = exception.messageResId,
                    snackbarType = SnackbarType.ERROR,
                    durationShort = true,
                )
            // The snackbar is attached only to a Content state, and earlier chat members stay as
            // they were.
            viewModel.uiState.value =
                when (val value = viewModel.uiState.value) {
                    is ListsUiState.Content -> {
                        value.copy(snackbar = snackbar)
                    }

                    else -> value
                }
        }
    }
}
