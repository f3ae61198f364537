package com.melronix.roles.presentation.list.viewmodel

import androidx.lifecycle.viewModelScope
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import kotlinx.coroutines.launch
import unnamed.Empty
import unnamed.RolesState

/**
 * Loads the roles, maps them to list items and emits the content state with the preselected ones.
 * Emits [Empty] when the availability check fails. Then launches a background member refresh.
 */
internal suspend fun RolesListViewModel.loadRoles() {
    // Without a connection, nothing is fetched, the screen shows Empty and no member refresh is
    // launched.
    if (!roleNavigator.melronixClient.isConnected()) {
        initialState.emit(Empty)
        return
    }

    // Fetch roles and map
    val roles = rolesUseCase()
    val mapped = roles.map { roleEventSink.addRoleItem(it) }
    // The second list holds only admin roles, mapped the same way as the full list.
    val withMatchedMembers = roles.filter { isAdmin ->
        isAdmin.isAdmin
    }.map { roleEventSink.addRoleItem(it) }

    val filterResult = roleFilter()

    initialState.emit(
        RolesState(mapped, withMatchedMembers, filterResult)

    )

    // This runs after the content state is emitted, so updateMatchedMembers finds a RolesState to
    // update.
    viewModelScope.launch(defaultDispatcher) {
        updateMatchedMembers()
    }
}
