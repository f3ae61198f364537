/*
 * Suspends while collecting the view model's events flow through an EventCollector linked to the
 * router and the launcher, until the flow completes or the coroutine is cancelled.
 */
package com.melronix.account.presentation.router

import com.melronix.account.presentation.viewmodel.AccountViewModel
import unnamed.EventCollector
import androidx.activity.compose.ManagedActivityResultLauncher

suspend fun accountRouterInit(
    viewModel: AccountViewModel,
    router: AccountRouter,
    sideEffects: ManagedActivityResultLauncher<*, *>
) {
    viewModel.eventsFlow.collect(
        EventCollector(0).also {
            it.delegate = router
            it.owner = sideEffects
        }
    )
}
