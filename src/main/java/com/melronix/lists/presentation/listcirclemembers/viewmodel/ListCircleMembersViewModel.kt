/*
 * Holds the circle members screen state and turns intents into state changes or navigation
 * effects. A search loads the circle name and its members, maps them and sorts them by first name,
 * caches the full list and then publishes it. Filtering narrows that cached list without
 * reloading. Back clicks are emitted on the effects flow, where the router collects them.
 */
package com.melronix.lists.presentation.listcirclemembers.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.ListCircleMembersEvent
import unnamed.ListCircleMembersIntent
import unnamed.ListCircleMembersState
import unnamed.MemberCounter
import unnamed.MemberUiModel
import unnamed.SharedFlagPolicy
import unnamed.StringsInteractor
import unnamed.TypeTag

/**
 * View model is part of MVI architecture.
 *
 * It holds and creates all UI related data.
 */
internal class ListCircleMembersViewModel(
    private val coroutineScope: CoroutineDispatcher,
    private val stringsInteractor: StringsInteractor,
    private val membersRepository: MemberCounter,
    private val filterUtils: TypeTag,
    private val memberToViewModelMapper: SharedFlagPolicy,
) : ViewModel() {
    private val state_ = MutableStateFlow<ListCircleMembersState>(ListCircleMembersState.Loading)
    val state: StateFlow<ListCircleMembersState> = state_

    /**
     * The extra buffer lets emit continue without suspending while collectors are slow. With no
     * collector the event is dropped, because replay is zero.
     */
    private val events_ = MutableSharedFlow<ListCircleMembersEvent>(extraBufferCapacity = 7)
    val effects: SharedFlow<ListCircleMembersEvent> = events_

    /**
     * Unfiltered, sorted result of the latest search. Filtering always starts from this list, so
     * clearing the query restores every member.
     */
    private var members = listOf<MemberUiModel>()

    fun onIntent(intent: ListCircleMembersIntent) {
        when (intent) {
            is ListCircleMembersIntent.SearchMembers -> {
                viewModelScope.launch(context = coroutineScope) {
                    state_.value = ListCircleMembersState.Loading

                    // Here query carries the circle id that the screen passed in, not search text.
                    val circleName = stringsInteractor.getCircleName(intent.query)
                    val membersViewModel = membersRepository.getMembers(intent.query)
                        .map { memberToViewModelMapper.mapToViewModel(it) }
                        .sortedWith(comparator = compareBy { it.firstName })

                    members = membersViewModel
                    state_.value = ListCircleMembersState.SearchState(
                        title = circleName,
                        members = members,
                    )
                }
            }

            ListCircleMembersIntent.OnBackClicked -> {
                viewModelScope.launch(context = coroutineScope) {
                    events_.emit(ListCircleMembersEvent.NavigateBack)
                }
            }

            is ListCircleMembersIntent.FilterMembers -> {
                viewModelScope.launch(context = coroutineScope) {
                    // An empty query returns the cached list unchanged. Otherwise each member's
                    // first name, last name, position and tags are joined into one string, and the
                    // member is kept only if containsAllWords accepts it for the query.
                    val filteredMembers: List<MemberUiModel> = if (intent.query.isNotEmpty()) {
                        members.filter { member ->
                            val text =
                                "${member.firstName} ${member.lastName} ${member.position} ${member.tags.joinToString(" ")}"
                            TypeTag.containsAllWords(
                                text.trim(),
                                intent.query,
                            )
                        }
                    } else {
                        members
                    }

                    // The filtered list is published only once a search has produced SearchState,
                    // keeping the existing title. While the state is Loading, the result is
                    // discarded.
                    val state = state_.value
                    if (state is ListCircleMembersState.SearchState) {
                        state_.value = ListCircleMembersState.SearchState(
                            title = state.title,
                            members = filteredMembers,
                        )
                    }
                }
            }
        }
    }
}
