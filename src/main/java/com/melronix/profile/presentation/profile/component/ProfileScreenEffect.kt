/*
 * Starts the profile screen in a fixed order. The router is first initialised with the IO scope
 * and view model, then a LoadProfile action for the given user is sent to the view model.
 */
package com.melronix.profile.presentation.profile.component

import com.melronix.profile.presentation.profile.router.ProfileRouter
import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.LoadProfile

internal object ProfileScreenEffect {

    suspend operator fun invoke(
        ioScope: CoroutineScope,
        router: ProfileRouter,
        viewModel: ProfileViewModel,
        userId: String
    ) {
        router.init(ioScope, viewModel)
        viewModel.handleAction(LoadProfile(userId = userId))
    }
}
