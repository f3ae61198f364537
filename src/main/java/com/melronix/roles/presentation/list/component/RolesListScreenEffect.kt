/*
 * Passes the screen's coroutine scope and view model to the router's init. That call is the whole
 * of this suspend function.
 */
package com.melronix.roles.presentation.list.component

import com.melronix.roles.presentation.list.router.RolesListScreenRouter
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Roles list screen effect
 */
internal suspend fun rolesListScreenEffect(
    router: RolesListScreenRouter,
    scope: CoroutineScope,
    viewModel: RolesListViewModel
) {
    router.init(scope, viewModel)
}
