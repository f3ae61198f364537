/*
 * Passes the coroutine scope, navigation controller and circle-members view model straight to
 * ListCircleMembersRouter.init, in that argument order, and adds no logic of its own.
 */
package com.melronix.lists.presentation.listmembers.components

import com.melronix.lists.presentation.listcirclemembers.router.ListCircleMembersRouter
import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

internal fun ListCircleMembersControllerInit(
    listCircleMembersRouter: ListCircleMembersRouter,
    scope: CoroutineScope,
    navigator: NavHostController,
    viewModel: ListCircleMembersViewModel,
) {
    listCircleMembersRouter.init(scope, navigator, viewModel)
}
