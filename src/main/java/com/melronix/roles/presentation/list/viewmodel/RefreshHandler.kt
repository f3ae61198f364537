/*
 * Forwards a refresh request as an event on the intent channel.
 */
package com.melronix.roles.presentation.list.viewmodel

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import unnamed.RefreshRequested

internal suspend fun RolesListViewModel.handleRefresh() {
    intentChannel.emit(RefreshRequested)
}
