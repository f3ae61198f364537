/*
 * Turns intents from the roles list and its members sheet into observable state and one-shot
 * navigation events. Roles flow from contextProvider through getRolesUseCase, are combined with
 * the search query and passed to roleFilter, and land in rolesState. That state reads
 * RolesListLoading until the first value arrives, and the pipeline runs only while it has
 * subscribers. Sheet visibility lives in its own state flow, while navigation requests go out
 * through events, which the router collects.
 */
package com.melronix.roles.presentation.list.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.melronix.components.utils.AvatarUtils
import com.melronix.roles.presentation.list.model.BackPressed
import androidx.lifecycle.ViewModel
import unnamed.RolesFlowUseCase
import unnamed.MemberClicked
import unnamed.MemberLongClicked
import unnamed.MembersSheetAction
import unnamed.MembersSheetConfirmed
import unnamed.MembersSheetDismissed
import unnamed.MembersSheetHidden
import unnamed.MembersSheetIntent
import unnamed.MembersSheetShown
import unnamed.MembersSheetState
import unnamed.ObjectPool2
import com.melronix.roles.presentation.list.model.RefreshRoles
import com.melronix.roles.presentation.list.model.RetryLoading
import com.melronix.roles.presentation.list.model.RoleClicked
import unnamed.RoleFilter
import unnamed.RolesListEvent
import com.melronix.roles.presentation.list.model.RolesListIntent
import unnamed.RolesListLoading
import unnamed.RolesListUseCase
import com.melronix.roles.presentation.list.model.SearchQueryChanged
import kotlinx.coroutines.flow.SharingStarted
import unnamed.ShowRoleMembers
import unnamed.TypeTag

class RolesListViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    contextProvider: RolesFlowUseCase,
    private val getRolesUseCase: RolesListUseCase,
    private val getUsersByRoleUseCase: RolesListUseCase,
    private val roleFilter: RoleFilter,
    private val roleSorter: RolesFlowUseCase,
    private val avatarLoader: AvatarUtils,
    private val stringResolver: TypeTag,
    private val membersRouteHelper: RolesFlowUseCase,
    private val rolesAnalytics: RoleFilter,
    private val errorHandler: ObjectPool2,
) : ViewModel() {

    /**
     * Used by the init load and by hiding the sheet; every other launched job runs on
     * ioDispatcher.
     */
    private val defaultDispatcher = Dispatchers.Default

    /**
     * Only SearchQueryChanged writes this; being a StateFlow, setting the same query twice does
     * not trigger another filter pass.
     */
    private val _searchQuery = MutableStateFlow("")

    // Combines the roles with the search query and exposes the result as state.
    val rolesState = combine(
        contextProvider().map { getRolesUseCase(it) },
        _searchQuery,
    ) { roles, searchQuery ->
        roleFilter(roles, searchQuery)
    }
        // Runs the pipeline on the injected dispatcher
        .flowOn(ioDispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            RolesListLoading,
        )

    /**
     * ShowRoleMembers replaces it with the chosen role, and MembersSheetDismissed puts it back to
     * hidden.
     */
    private val _sheetState = MutableStateFlow<MembersSheetState>(MembersSheetHidden)
    val sheetState: StateFlow<MembersSheetState> = _sheetState

    // Events collected by the router
    private val _events = MutableSharedFlow<RolesListEvent>()
    /**
     * Has no replay or buffer, so an event emitted while nothing collects it is dropped rather
     * than delivered later.
     */
    val events: SharedFlow<RolesListEvent> = _events

    init {
        // Runs getUsersByRoleUseCase once per ViewModel instance; RetryLoading repeats the same
        // call.
        viewModelScope.launch(defaultDispatcher) {
            getUsersByRoleUseCase(Unit)
        }
    }

    /**
     * Each emit or use case call is launched in viewModelScope so the caller never suspends, and
     * pending jobs are cancelled when the ViewModel is cleared.
     */
    fun onIntent(intent: RolesListIntent) {
        when (intent) {
            is SearchQueryChanged -> _searchQuery.value = intent.query
            is RoleClicked -> viewModelScope.launch(ioDispatcher) {
                _events.emit(RolesListEvent.OpenRole(intent.role))
            }
            // Calls getRolesUseCase directly with Unit, apart from the rolesState pipeline, where
            // it is applied to each context value.
            RefreshRoles -> viewModelScope.launch(ioDispatcher) {
                getRolesUseCase(Unit)
            }
            BackPressed -> viewModelScope.launch(ioDispatcher) {
                _events.emit(RolesListEvent.Close)
            }
            RetryLoading -> viewModelScope.launch(ioDispatcher) {
                getUsersByRoleUseCase(Unit)
            }
        }
    }

    fun onIntent(intent: MembersSheetIntent) {
        when (intent) {
            is ShowRoleMembers -> viewModelScope.launch(ioDispatcher) {
                _sheetState.value = MembersSheetShown(intent.role)
            }
            is MembersSheetAction -> when (intent) {
                is MemberClicked -> viewModelScope.launch(ioDispatcher) {
                    _events.emit(RolesListEvent.OpenMember(intent.member))
                }
                is MemberLongClicked -> viewModelScope.launch(ioDispatcher) {
                    // A long click emits the same OpenMember event as a plain click, so both open
                    // the member's profile.
                    _events.emit(RolesListEvent.OpenMember(intent.member))
                }
                MembersSheetDismissed -> viewModelScope.launch(defaultDispatcher) {
                    _sheetState.value = MembersSheetHidden
                }
                MembersSheetConfirmed -> viewModelScope.launch(ioDispatcher) {
                    // Confirming the sheet emits Close, which the router handles by finishing the
                    // activity.
                    _events.emit(RolesListEvent.Close)
                }
            }
        }
    }
}
