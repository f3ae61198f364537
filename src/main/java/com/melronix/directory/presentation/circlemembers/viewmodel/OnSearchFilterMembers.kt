package com.melronix.directory.presentation.circlemembers.viewmodel

internal class OnSearchFilterMembers(
    private val viewModel: CircleMembersViewModel,
    private val intent: SearchAction,
) {
    /**
     * Filters the [viewModel's members][CircleMembersViewModel.members] by the query
     * and publishes a new [CircleMembersState] with the result.
     *
     * Does nothing unless the current state is a [CircleMembersState].
     * An empty query keeps all members.
     */
    fun run() {
        // Setup
        val state = viewModel.mutableState
        // Filtering only applies once members are shown; while loading or in any other state the
        // intent is ignored.
        val lastState = state.value as? CircleMembersState ?: return

        // Load
        val query = intent.query
        // Filtering always starts from the stored full list, so a shorter query can bring back
        // members an earlier query hid.
        viewModel.members.run {
            if (query.isNotEmpty()) {
                // Process members by building one big string
                filter { member ->
                    (
                        member.description + " " +
                        member.label + " " +
                        member.tag + " " +

                        // Join items contained in member
                        member.items.joinToString(separator = " ")
                        )
                        // Trim surrounding whitespace
                        .trim()
                        // Run search on the resulting string
                        .run {
                            viewModel.logger.containsAllWords(
                                // Haystack:
                                this,
                                // Needle:
                                query,
                            )
                        }
                }
            }
            // else: query is empty, no processing required
            else this
        }.let { filteredMembers ->
            // Use filtered results to create a new state
            val newState = with(lastState) {
                // Only the member list changes; isSearching and selected are copied from the last
                // state.
                CircleMembersState(
                    isSearching = isSearching,
                    selected = selected,
                    members = filteredMembers,
                )
            }

            // Publish the resulting state
            state.value = newState
        }
    }
}
