/*
 * Hides the snackbar by emitting a copy of the current roles state with it cleared.
 */
package com.melronix.roles.presentation.list.viewmodel

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import unnamed.RolesState

/**
 * Clears the transient error snackbar.
 */
internal suspend fun RolesListViewModel.clearError() {
    // If the state is not a RolesState, nothing is emitted.
    val current = initialState.value as? RolesState ?: return
    initialState.emit(current.copy(snackbar = null))
}
