/*
 * Passes the coroutine scope, navigation controller and role-members view model unchanged to
 * ListRoleMembersRouter.init, in that order, adding nothing of its own.
 */
package com.melronix.lists.presentation.listmembers.components

import com.melronix.lists.presentation.listrolemembers.router.ListRoleMembersRouter
import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

internal fun ListRoleMembersControllerInit(
    listRoleMembersRouter: ListRoleMembersRouter,
    scope: CoroutineScope,
    navigator: NavHostController,
    viewModel: ListRoleMembersViewModel,
) {
    listRoleMembersRouter.init(scope, navigator, viewModel)
}
