/*
 * Passes the coroutine scope, navigation controller and list-members view model unchanged to
 * ListMembersRouter.init, in that order, with no logic added here.
 */
package com.melronix.lists.presentation.listmembers.components

import com.melronix.lists.presentation.listmembers.router.ListMembersRouter
import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

internal fun ListMembersControllerInit(
    listMembersRouter: ListMembersRouter,
    scope: CoroutineScope,
    navigator: NavHostController,
    viewModel: ListMembersViewModel,
) {
    listMembersRouter.init(scope, navigator, viewModel)
}
