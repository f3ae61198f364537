package com.melronix.roles.presentation.list.viewmodel

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel

/**
 * Performs the initial member load, ignoring any failure.
 */
internal suspend fun RolesListViewModel.initialLoad() {
    // Failures are swallowed so a failed member load never stops the screen from starting.
    runCatching {
        membersUseCase.load()
    }
}
