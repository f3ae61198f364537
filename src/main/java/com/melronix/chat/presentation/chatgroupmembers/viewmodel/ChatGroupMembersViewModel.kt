package com.melronix.chat.presentation.chatgroupmembers.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.BackIntent
import unnamed.ChatGroupMembersInitialState
import unnamed.ChatGroupMembersIntent
import unnamed.ChatMembersEvent
import unnamed.ClickedMenuIntent
import unnamed.FlowSource
import unnamed.GroupClosed
import unnamed.GroupFlagUpdated
import unnamed.GroupMembersLoaded
import unnamed.GroupNameUpdated
import unnamed.GroupUpdateEvent
import unnamed.LoadGroupMembersIntent
import unnamed.LoadMoreMembersIntent
import unnamed.MemberActionIntent
import unnamed.MemberAdded
import unnamed.MemberChangeUseCase
import unnamed.MemberUseCase
import unnamed.MembersListEvent
import unnamed.MembersListInitialState
import unnamed.MembersRepository
import unnamed.RemoveMemberIntent
import unnamed.ResourceProvider
import unnamed.j33
import unnamed.z43

class ChatGroupMembersViewModel(
    private val ioDispatcher: z43,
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
     * Event handling runs here, but group update events go to ioDispatcher instead.
     */
    private val defaultDispatcher: j33 = j33.c
    
    val mutableUiState = MutableStateFlow<Any>(ChatGroupMembersInitialState)
    /**
     * Exposes the mutable flow itself, so holders of uiState can also write to it.
     */
    val uiState = mutableUiState
    
    /**
     * Separate from uiState: list and group events land here, while loaded members go to uiState.
     */
    val mutableEvents = MutableStateFlow<Any>(MembersListInitialState)
    val events = mutableEvents
    
    // Side effects collected by the router
    val mutableSideEffects = MutableSharedFlow<Any>()
    val sideEffects = mutableSideEffects
    
    /**
     * Last loaded list; LoadMoreMembersIntent republishes it unchanged, an empty list until the
     * first load finishes.
     */
    private var members: List<Any?> = emptyList()
    
    fun onIntent(intent: ChatGroupMembersIntent) {
        val dispatcher = this.ioDispatcher
        
        when (intent) {
            is LoadGroupMembersIntent -> {
                viewModelScope.launch(dispatcher) {
                    // Overwrites rather than appends, so a second load replaces the whole list.
                    members = memberUseCase(intent.groupId, intent.groupType)
                    mutableUiState.value = members
                }
            }
            LoadMoreMembersIntent -> {
                viewModelScope.launch(dispatcher) {
                    // Reads members when the coroutine runs, so a load still in flight is not
                    // awaited.
                    mutableUiState.value = members
                }
            }
            BackIntent -> {
                viewModelScope.launch(dispatcher) {
                    // The BackIntent object itself is sent as the effect, the same value
                    // GroupClosed emits.
                    mutableSideEffects.emit(BackIntent)
                }
            }
            is MemberActionIntent -> {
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
                    // Removal result is not used; state changes only if the use case reports back.
                    removeMemberUseCase(intent)
                }
            }
        }
    }
    
    fun onIntent(event: ChatMembersEvent) {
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
                            addMemberUseCase(listEvent)
                        }
                    }
                    is GroupClosed -> {
                        viewModelScope.launch(dispatcher) {
                            // A closed group is handled like a back press, so the router leaves
                            // the screen.
                            mutableSideEffects.emit(BackIntent)
                        }
                    }
                }
            }
            is GroupUpdateEvent -> {
                val groupEvent = event
                // Group updates run on the IO dispatcher, unlike the list events above.
                val errorDispatcher = this.ioDispatcher
                
                when (groupEvent) {
                    is GroupNameUpdated -> {
                        viewModelScope.launch(errorDispatcher) {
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
