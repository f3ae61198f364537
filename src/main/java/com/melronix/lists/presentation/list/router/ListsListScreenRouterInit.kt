package com.melronix.lists.presentation.list.router

import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel

/**
 * Collects the effects emitted by the view model and forwards them to the router.
 */
internal suspend fun listenForEffects(
    viewModel: ListsListViewModel,
    router: ListsListScreenRouter
) {
    // Collection suspends until the caller's coroutine is cancelled, so each effect is handled
    // once, in emission order.
    viewModel.effectsFlow.collect { effect ->
        when (effect) {
            ListEffects.NavigateToHostDestination -> router.navigateToHostDestination()
        }
    }
}
