/*
 * Rebuilds the roles screen: it optionally prefetches analytics, then maps all roles and admin
 * roles to items and applies the role filter. It emits a fresh RolesState and then matches members
 * in the background.
 */
package com.melronix.roles.presentation.list.viewmodel

import androidx.lifecycle.viewModelScope
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ReloadRequest
import unnamed.RolesState

internal suspend fun RolesListViewModel.reload(intent: ReloadRequest) {
    // Analytics are only prefetched when the intent asks for a member directory reload.
    if (intent.shouldReloadMemberDirectory) {
        // Refresh role analytics on the default dispatcher first
        withContext(defaultDispatcher) {
            prefetchAnalytics()
        }
    }
    val roles = rolesUseCase()
    val mapped =  roles.map { roleEventSink.addRoleItem(it) }
    val onlyAdmins = roles.filter { admin ->
        admin.isAdmin
    }.map { roleEventSink.addRoleItem(it) }
    val filterResult = roleFilter()

    initialState.emit(
        RolesState(mapped, onlyAdmins, filterResult)
    )

    // launch background member match update
    viewModelScope.launch(defaultDispatcher) {
        // This is launched after the emit, so reloadMembers finds a RolesState instead of
        // returning early.
        reloadMembers()
    }
}
