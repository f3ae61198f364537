package com.melronix.directory.presentation.circlemembers.router

import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel
import unnamed.RouterEventCollector

/**
 * Init collector:
 * Collect intents from model and pass them into router.
 */
internal class CircleMembersRouterInitCollector(
    private val viewModel: CircleMembersViewModel,
    private val router: CircleMembersRouter,
) {
    /**
     * Suspends for as long as the intent flow is collected, so it only returns when the flow
     * completes or the calling scope is cancelled.
     */
    suspend fun run() {
        viewModel.intent.collect(RouterEventCollector(7).also { it.router = router })
    }
}
