/*
 * Suspending helper that hands the coroutine scope and the lists view model to the router's init.
 */
package com.melronix.lists.presentation.list.component

import com.melronix.lists.presentation.list.router.ListsListScreenRouter
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun initListsListScreenRouter(
    router: ListsListScreenRouter,
    scope: CoroutineScope,
    viewModel: ListsListViewModel,
) {
    // This function returns as soon as router.init returns and adds no work of its own.
    router.init(
        scope,
        viewModel,
    )
}
