/*
 * Turns the circle members screen's intents into updates of a state flow and an effect flow,
 * running each piece of work in viewModelScope on the injected dispatcher. LoadMembers and
 * SearchAction each collect a combination of the current state with the member data and status
 * flows of membersSource, and write each result back into the state. The sorted member list from
 * those collectors is cached in members, which FilterMembers and UpdateContent then filter locally
 * by name. Modal commands only forward search and paging requests to membersSource, whose data and
 * status flows are the ones those collectors combine.
 */
package com.melronix.directory.presentation.circlemembers.viewmodel

import kotlinx.collections.immutable.toImmutableSet

import androidx.lifecycle.ViewModel
import com.melronix.directory.presentation.circlemembers.model.ModalIntent
import com.melronix.directory.presentation.circlemembers.model.CircleMembersIntent
import com.melronix.directory.presentation.circlemembers.model.ClearTextEffect
import kotlinx.coroutines.CoroutineDispatcher
import com.melronix.directory.presentation.circlemembers.model.FilterMembers
import com.melronix.directory.presentation.circlemembers.model.InitialViewState
import com.melronix.directory.presentation.circlemembers.model.LoadMembers
import com.melronix.directory.presentation.circlemembers.model.LoadNextMembers
import unnamed.MemberCounter
import unnamed.MessageCache
import unnamed.ChatsSourceHolder
import unnamed.RetryCounter
import com.melronix.directory.presentation.circlemembers.model.SearchAction
import com.melronix.directory.presentation.circlemembers.model.SearchMembers
import com.melronix.directory.presentation.circlemembers.model.UpdateContent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import com.melronix.directory.presentation.circlemembers.model.AsyncStatus
import com.melronix.directory.presentation.circlemembers.model.CircleMember
import com.melronix.directory.presentation.circlemembers.model.CircleMembersScreen
import com.melronix.directory.presentation.circlemembers.model.ViewEffect
import com.melronix.directory.presentation.circlemembers.model.ViewState
import com.melronix.directory.presentation.circlemembers.model.applyCircleMembers
import com.melronix.directory.presentation.circlemembers.model.distinctCombine
import com.melronix.directory.presentation.circlemembers.model.performRemoteSearchWithRetry
import com.melronix.directory.presentation.circlemembers.model.publicId

/**
 * Handles state and commands for the circle members screen.
 */
class CircleMembersViewModel(
    private val dispatcher: CoroutineDispatcher,
    val repository: ChatsSourceHolder,
    private val membersSource: MemberCounter,
    private val navigator: MessageCache,
    private val logger: RetryCounter,
    private val analytics: RetryCounter,
) : ViewModel() {

    /**
     * Screen state starts at InitialViewState, and every branch below writes its result here.
     */
    private val mutableState = MutableStateFlow<ViewState>(InitialViewState)
    val state = mutableState

    /**
     * Starts at ClearTextEffect; as a StateFlow it keeps only the latest effect and skips an emit
     * equal to the current one.
     */
    private val mutableEffect = MutableStateFlow<ViewEffect>(ClearTextEffect)
    val effect = mutableEffect

    /**
     * Last computed member list. LoadMembers and the search collector write it; FilterMembers,
     * UpdateContent and the paging error branch read it.
     */
    private var members: List<CircleMember> = emptyList()

    /**
     * Collector of the current remote search, kept so the next SearchAction can cancel it before
     * starting its own.
     */
    private var searchJob: Job? = null

    private val mutableIntent = MutableSharedFlow<CircleMembersIntent>()
    val intent = mutableIntent

    /**
     * Collect view's [CircleMembersIntent]
     */
    fun onIntent(intent: CircleMembersIntent) {
        // Each branch launches in viewModelScope, so its work ends when the ViewModel is cleared.
        when (intent) {
            is FilterMembers -> viewModelScope.launch(dispatcher) {
                logger.info("Search Text is: ${intent.searchTerm}")
                analytics.logDirectoryEvent(CircleMembersScreen())
                // A null term keeps every cached member; otherwise the match is a case-insensitive
                // substring, so "an" matches both "Anna" and "Dan". toSet then drops equal
                // duplicates.
                val filteredMembers = if (intent.searchTerm == null) {
                    members
                } else {
                    members.filter {
                        it.name.contains(intent.searchTerm, ignoreCase = true)
                    }
                }.toSet().toImmutableSet()

                mutableEffect.emit(
                    ViewEffect.ShowMembers(
                        members = filteredMembers,
                    ),
                )
            }

            is SearchAction -> {
                // Cancelling first means only the latest search keeps collecting and writing
                // state.
                searchJob?.cancel()
                searchJob = viewModelScope.launch(dispatcher) {
                // With no search term, the state is reset, with afterPaged false, before the
                // remote search runs.
                if (intent.searchTerm == null) {
                    mutableState.emit(ViewState(afterPaged = false))
                }

                // Suspends until the remote search returns; the combine below only starts
                // afterwards.
                val accounts = performRemoteSearchWithRetry(intent.searchTerm)

                distinctCombine(
                    flow1 = mutableState,
                    flow2 = membersSource.membersData,
                    flow3 = membersSource.membersDataStatus,
                ) { state, rawAccounts, status ->
                    val membersAccounts = rawAccounts
                        .filter {
                            // Keeps raw entries whose first element's publicId is among the search
                            // results: if the search returned ids a and b, entries for c are
                            // dropped.
                            it.first.publicId in accounts
                        }.toSet().toImmutableSet()

                    when (status) {
                        // While loading, members is rebuilt from an empty set, with the search
                        // term passed in, deduplicated by accountId and sorted.
                        AsyncStatus.Loading -> members = emptySet<Nothing>()
                            .applyCircleMembers(intent.searchTerm)
                            .distinctBy { it.accountId }
                            .sorted()

                        is AsyncStatus.Success -> members = membersAccounts
                            .applyCircleMembers(intent.searchTerm)
                            .distinctBy { it.accountId }
                            .sorted()

                        // Idle leaves the cached members untouched; any other status falls to the
                        // error effect below, which carries the search results and the raw list
                        // size.
                        AsyncStatus.Idle -> Unit

                        else -> mutableEffect.emit(
                            ViewEffect.ShowLoadError(
                                accounts = accounts,
                                accountsToPaginate = rawAccounts.size,
                            ),
                        )
                    }

                    // Without a search term the state is rebuilt from members; with one, the
                    // current state keeps its result and paging and takes the found members.
                    if (intent.searchTerm == null) {
                        ViewState(
                            members = members.toImmutableSet(),
                            afterPaged = false,
                        )
                    } else {
                        state.copy(members = members.toImmutableSet())
                    }
                }.collect { mutableState.emit(it) }
                }
            }

            is UpdateContent -> viewModelScope.launch(dispatcher) {
                // Replaces the state directly, marks currentContent as a success and narrows the
                // cached members by the intent's search term.
                intent.currentContent.let {
                    mutableState.value = ViewState(
                        result = AsyncStatus.Success(it),
                        members = members
                            .filter { member -> member.name.contains(intent.searchTerm, ignoreCase = true) }
                            .toImmutableSet(),
                        afterPaged = false,
                    )
                }
            }

            // On every combined emission, rebuilds the state from all member data with no search
            // filter, and marks afterPaged true.
            LoadMembers -> viewModelScope.launch(dispatcher) {
                distinctCombine(
                    flow1 = mutableState,
                    flow2 = membersSource.membersData,
                    flow3 = membersSource.membersDataStatus,
                ) { state, accounts, status ->
                    when (status) {
                        // The also call caches the deduplicated, sorted list before it is turned
                        // into the immutable set for the state.
                        AsyncStatus.Loading -> ViewState(
                            members = accounts.applyCircleMembers()
                                .distinctBy { it.accountId }
                                .sorted()
                                .also { members = it }
                                .toImmutableSet(),
                            result = AsyncStatus.Loading,
                            afterPaged = true,
                        )

                        is AsyncStatus.Success -> ViewState(
                            members = accounts.applyCircleMembers()
                                .distinctBy { it.accountId }
                                .sorted()
                                .also { members = it }
                                .toImmutableSet(),
                            result = AsyncStatus.Success(status.response),
                            afterPaged = true,
                        )

                        is AsyncStatus.Error -> {
                            // On a paging failure, the last cached members stay in the state
                            // alongside the error, so the list is not emptied.
                            logger.error("Paging has failed")
                            ViewState(
                                members = members.toImmutableSet(),
                                result = AsyncStatus.Error(status.responseError),
                                afterPaged = true,
                            )
                        }

                        // Idle returns the current state unchanged.
                        AsyncStatus.Idle -> state
                    }
                }.collect { mutableState.emit(it) }
            }
        }
    }

    /**
     * Modal commands only trigger membersSource; their results reach the screen through the data
     * and status flows combined above.
     */
    fun onIntent(command: ModalIntent) {
        when (command) {
            is SearchMembers -> viewModelScope.launch(dispatcher) { membersSource.search(command.searchTearm) }

            is LoadNextMembers -> viewModelScope.launch(dispatcher) { membersSource.loadNextList() }
        }
    }
}
