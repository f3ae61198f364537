/*
 * Forwards each failure emitted on the view model's blockedContactsFlow to the router, through a
 * RouterEventCollector that holds that router.
 */
package com.melronix.profile.presentation.profile.router

import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel
import unnamed.RouterEventCollector

class ProfileRouterInit {

    suspend operator fun invoke(
        viewModel: ProfileViewModel,
        router: ProfileRouter
    ) {
        // Collecting a SharedFlow never completes normally, so this call suspends until its
        // coroutine is cancelled.
        viewModel.blockedContactsFlow.collect(RouterEventCollector(13).apply { this.router = router })
    }
}
