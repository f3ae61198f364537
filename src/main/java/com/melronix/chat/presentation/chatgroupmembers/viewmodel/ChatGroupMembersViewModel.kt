/*
 * Holds the group-members screen's state and turns screen intents and list or group events into
 * work, each in its own coroutine in viewModelScope. Loads call memberUseCase, cache the result in
 * members and publish it through mutableUiState. Incoming events are either stored in
 * mutableEvents or handed to the add use case. Back, close, member-action and menu intents are
 * emitted on mutableSideEffects, which ChatGroupMembersRouter collects to navigate. The modal
 * lives apart from these flows, in modalState.
 */
package com.melronix.chat.presentation.chatgroupmembers.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.ChatGroupMembersState
import unnamed.ContactDetailsBase
import unnamed.NoContactDetails
import com.melronix.chat.presentation.chatgroupmembers.model.BackIntent
import com.melronix.chat.presentation.chatgroupmembers.model.ChatGroupMembersInitialState
import com.melronix.chat.presentation.chatgroupmembers.model.ChatGroupMembersIntent
import com.melronix.chat.presentation.chatgroupmembers.model.ModalIntent
import com.melronix.chat.presentation.chatgroupmembers.model.ClickedMenuIntent
import com.melronix.chat.presentation.chatgroupmembers.model.FlowSource
import com.melronix.chat.presentation.chatgroupmembers.model.GroupClosed
import com.melronix.chat.presentation.chatgroupmembers.model.GroupFlagUpdated
import com.melronix.chat.presentation.chatgroupmembers.model.GroupMembersLoaded
import com.melronix.chat.presentation.chatgroupmembers.model.GroupNameUpdated
import com.melronix.chat.presentation.chatgroupmembers.model.GroupUpdateEvent
import com.melronix.chat.presentation.chatgroupmembers.model.LoadGroupMembersIntent
import com.melronix.chat.presentation.chatgroupmembers.model.LoadMoreMembersIntent
import com.melronix.chat.presentation.chatgroupmembers.model.MemberActionIntent
import com.melronix.chat.presentation.chatgroupmembers.model.MemberAdded
import com.melronix.chat.presentation.chatgroupmembers.model.MemberChangeUseCase
import com.melronix.chat.presentation.chatgroupmembers.model.MemberUseCase
import com.melronix.chat.presentation.chatgroupmembers.model.MembersListEvent
import com.melronix.chat.presentation.chatgroupmembers.model.MembersListInitialState
import com.melronix.chat.presentation.chatgroupmembers.model.MembersRepository
import com.melronix.chat.presentation.chatgroupmembers.model.RemoveMemberIntent
import com.melronix.chat.presentation.chatgroupmembers.model.ResourceProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ChatGroupMembersViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: MembersRepository,
    private val memberUseCase: MemberUseCase,
    private val addMemberUseCase: MemberChangeUseCase,
    private val removeMemberUseCase: MemberChangeUseCase,
    private val membersFlow: FlowSource,
    private val groupFlow: FlowSource,
    private val eventFlow: FlowSource,
    private val analytics: AnalyticsTracker,
    private val resourceProvider: ResourceProvider
) : ViewModel() {
    
    /**
     * Only the ModalIntent overload uses this, and only for list events; group updates in that
     * overload run on ioDispatcher.
     */
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    
    /**
     * Starts at ChatGroupMembersInitialState and is replaced by a ChatGroupMembersState that wraps
     * the cached members. As a StateFlow it keeps only the latest value and ignores an assignment
     * equal to the current one.
     */
    val mutableUiState = MutableStateFlow<Any>(ChatGroupMembersInitialState)
    val uiState = mutableUiState
    
    /**
     * Holds the last list or group event received (GroupMembersLoaded, GroupNameUpdated or
     * GroupFlagUpdated), starting from MembersListInitialState.
     */
    val mutableEvents = MutableStateFlow<Any>(MembersListInitialState)
    val events = mutableEvents
    
    // Side effects collected by the router
    val mutableSideEffects = MutableSharedFlow<Any>()
    /**
     * This flow has no replay and no buffer. emit suspends until every current subscriber has
     * taken the value, and with no subscriber, such as before the router's init, the value is
     * dropped.
     */
    val sideEffects = mutableSideEffects

    // The modal the screen shows over the members (ChatGroupMembersScreenKt reads the field): none, a confirmation
    // (ConfirmationPayload) or a member's options (ContactDetails2).
    @JvmField
    val modalState = MutableStateFlow<ContactDetailsBase>(NoContactDetails.INSTANCE)

    /** The modal was dismissed. */
    fun dismissModal() {
        modalState.value = NoContactDetails.INSTANCE
    }
    
    /**
     * Holds the result of the last load. LoadMoreMembersIntent republishes this list unchanged, so
     * before any load finishes it publishes an empty list.
     */
    private var members: List<Any?> = emptyList()
    
    /**
     * Each branch launches on ioDispatcher and returns at once. The work is cancelled with the
     * view model, and nothing here orders one launch after another.
     */
    fun onIntent(intent: ChatGroupMembersIntent) {
        val dispatcher = this.ioDispatcher
        
        when (intent) {
            is LoadGroupMembersIntent -> {
                viewModelScope.launch(dispatcher) {
                    // The state is set only after the use case returns, in the same coroutine, so
                    // uiState never wraps a list older than the cache.
                    members = memberUseCase(intent.groupId, intent.groupType)
                    mutableUiState.value = ChatGroupMembersState(members)
                }
            }
            LoadMoreMembersIntent -> {
                viewModelScope.launch(dispatcher) {
                    mutableUiState.value = ChatGroupMembersState(members)
                }
            }
            // Back is not handled here; the object is emitted for the router to act on.
            BackIntent -> {
                viewModelScope.launch(dispatcher) {
                    mutableSideEffects.emit(BackIntent)
                }
            }
            is MemberActionIntent -> {
                // Member actions and menu clicks pass through unchanged as side effects, so the
                // router receives the intent object itself.
                viewModelScope.launch(dispatcher) {
                    mutableSideEffects.emit(intent)
                }
            }
            is ClickedMenuIntent -> {
                viewModelScope.launch(dispatcher) {
                    mutableSideEffects.emit(intent)
                }
            }
            is RemoveMemberIntent -> {
                viewModelScope.launch(dispatcher) {
                    // The removal use case's result is dropped, and neither the members cache nor
                    // either state flow changes here.
                    removeMemberUseCase(intent)
                }
            }
        }
    }
    
    /**
     * Kotlin picks this overload when the argument's static type is ModalIntent. List events run
     * on defaultDispatcher and group updates on ioDispatcher.
     */
    fun onIntent(event: ModalIntent) {
        val dispatcher = this.defaultDispatcher
        
        when (event) {
            is MembersListEvent -> {
                val listEvent = event
                when (listEvent) {
                    is GroupMembersLoaded -> {
                        viewModelScope.launch(dispatcher) {
                            mutableEvents.value = listEvent
                        }
                    }
                    is MemberAdded -> {
                        viewModelScope.launch(dispatcher) {
                            // MemberAdded goes only to addMemberUseCase, and members and uiState
                            // stay as they are.
                            addMemberUseCase(listEvent)
                        }
                    }
                    is GroupClosed -> {
                        viewModelScope.launch(dispatcher) {
                            // Closing the group emits the same BackIntent as the back intent does,
                            // so the router receives the same value in both cases.
                            mutableSideEffects.emit(BackIntent)
                        }
                    }
                }
            }
            is GroupUpdateEvent -> {
                val groupEvent = event
                val errorDispatcher = this.ioDispatcher
                
                when (groupEvent) {
                    is GroupNameUpdated -> {
                        viewModelScope.launch(errorDispatcher) {
                            // Name and flag updates each overwrite whatever mutableEvents held, so
                            // only the most recent list or group event survives.
                            mutableEvents.value = groupEvent
                        }
                    }
                    is GroupFlagUpdated -> {
                        viewModelScope.launch(errorDispatcher) {
                            mutableEvents.value = groupEvent
                        }
                    }
                }
            }
        }
    }
}
