/*
 * Holds the role-members screen state and turns intents into state changes and one-shot events.
 * InitializeEvent loads the role title and the role's members from caches, maps and sorts them,
 * keeps the list in cachedMembers and publishes GroupSuccess. SearchEvent filters that kept list
 * by word matching and republishes it, but only while the state is GroupSuccess. RefreshRequest
 * emits RefreshSignal on events, and a collector uses that signal to leave the screen. A search
 * made before loading finishes leaves the state unchanged, because the state is not yet
 * GroupSuccess.
 */
package com.melronix.lists.presentation.listrolemembers.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.GroupSuccess
import unnamed.InitializeEvent
import unnamed.MessageCache
import unnamed.LoadingState
import unnamed.RefreshRequest
import unnamed.RefreshSignal
import unnamed.MemberUiModel
import unnamed.RoleMemberComparator
import unnamed.RoleMembersIntent
import unnamed.SuccessState as RoleMembersState
import unnamed.RoleRepository
import unnamed.SearchEvent
import unnamed.SharedFlagPolicy
import unnamed.TypeTag

class ListRoleMembersViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val roleRepository: RoleRepository,
    private val messageCache: MessageCache,
    private val textSearchMatcher: TypeTag,
    private val messageMemberMapper: SharedFlagPolicy
) : ViewModel() {

    private val _state = MutableStateFlow<RoleMembersState>(LoadingState)
    val state: StateFlow<RoleMembersState> = _state

    /**
     * With no replay or buffer, a signal emitted while nothing is collecting is dropped.
     */
    private val _events = MutableSharedFlow<RefreshSignal>()
    val events: SharedFlow<RefreshSignal> = _events

    /**
     * Full sorted list from the last load. Searches always filter this list, not the one on
     * screen, so clearing the query restores every member.
     */
    private var cachedMembers: List<MemberUiModel> = emptyList()

    fun onIntent(intent: RoleMembersIntent) {
        when(intent) {
            is InitializeEvent -> {
                viewModelScope.launch(ioDispatcher) {
                    _state.value = LoadingState
                    // A role missing from the cache gives an empty title instead of failing.
                    val roleTitle = roleRepository.getRoleFromCache(id = intent.roleId)?.name.orEmpty()
                    val members = messageCache.
                        membersOf(roleId = intent.roleId).
                    map(messageMemberMapper::mapToViewModel).
                    sortedWith(comparator = RoleMemberComparator(25))
                    cachedMembers = members
                    _state.value = GroupSuccess(
                        roleTitle,
                        members
                    )
                }
            }

            RefreshRequest -> {
                viewModelScope.launch(ioDispatcher) {
                    _events.emit(value = RefreshSignal)
                }
            }

            is SearchEvent -> {
                viewModelScope.launch(ioDispatcher) {
                    val members = if (intent.query.isNotEmpty()) {
                        cachedMembers.filter { member ->
                            val searchString = "${member.firstName} ${member.lastName} ${member.email}" +
                                    " ${member.tags.joinToString(separator = " ")}"
                            // Name, email and tags are joined by spaces, and trim drops the
                            // trailing space left when tags are empty.
                            TypeTag.containsAllWords(
                                searchString.trim(),
                                intent.query
                            )
                        }
                    } else {
                        cachedMembers
                    }
                    // The title comes from the current success state, so a search never reloads
                    // the role.
                    val currentState = _state.value
                    if (currentState is GroupSuccess) {
                        _state.value = GroupSuccess(
                            currentState.groupTitle,
                            members
                        )
                    }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
