/*
 * Replaces whatever screen state is current with Loading.
 */
package com.melronix.roles.presentation.list.viewmodel

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import unnamed.Loading

internal suspend fun RolesListViewModel.showLoading() {
    initialState.emit(Loading)
}
