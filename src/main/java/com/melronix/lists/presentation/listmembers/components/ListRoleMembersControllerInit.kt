package com.melronix.lists.presentation.listmembers.components

import com.melronix.lists.presentation.listrolemembers.router.ListRoleMembersRouter
import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel
import kotlinx.coroutines.CoroutineScope as CoroutineContextProvider
import androidx.navigation.NavHostController as Navigator2

/**
 * Role-member counterpart; it binds the role router to its own view model in the same way as the
 * other two.
 */
internal fun ListRoleMembersControllerInit(
    listRoleMembersRouter: ListRoleMembersRouter,
    scope: CoroutineContextProvider,
    navigator: Navigator2,
    viewModel: ListRoleMembersViewModel,
) {
    listRoleMembersRouter.init(scope, navigator, viewModel)
}
