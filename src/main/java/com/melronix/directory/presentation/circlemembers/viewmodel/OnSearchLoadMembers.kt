/*
 * Shows LoadingState, then fetches and maps the members for the query, caches them on the view
 * model, and publishes a CircleMembersState built from that list.
 */
package com.melronix.directory.presentation.circlemembers.viewmodel

/**
 * Loads the members for the query and publishes them in a new state.
 */
internal class OnSearchLoadMembers(
    private val viewModel: CircleMembersViewModel,
    private val intent: SearchIntent,
) {
    fun run() {
        // Setup
        val state = viewModel.mutableState
        val query = intent.query
        val analytics = viewModel.analytics

        // Load
        state.value = LoadingState
        val members = findMembers(
            viewModel.membersSource,
            query,
        ).map { analytics.mapMember(it) }
        // Cached so that search filtering can narrow this full list later without loading it
        // again.
        viewModel.members = members
        val newState = CircleMembersState(
            isSearching = viewModel.repository.resolveName(query),
            selected = viewModel.navigator.currentMember().run {
                analytics.mapCurrentMember(this)
            },
            members = members,
        )
        state.value = newState
    }
}
