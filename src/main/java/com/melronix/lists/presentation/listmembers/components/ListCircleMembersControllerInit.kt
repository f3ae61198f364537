package com.melronix.lists.presentation.listmembers.components

import com.melronix.lists.presentation.listcirclemembers.router.ListCircleMembersRouter
import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel
import kotlinx.coroutines.CoroutineScope as CoroutineContextProvider
import androidx.navigation.NavHostController as Navigator2

/**
 * Circle-member counterpart of the list-members init; it binds this router to its own view model,
 * not the list-members one.
 */
internal fun ListCircleMembersControllerInit(
    listCircleMembersRouter: ListCircleMembersRouter,
    scope: CoroutineContextProvider,
    navigator: Navigator2,
    viewModel: ListCircleMembersViewModel,
) {
    listCircleMembersRouter.init(scope, navigator, viewModel)
}
