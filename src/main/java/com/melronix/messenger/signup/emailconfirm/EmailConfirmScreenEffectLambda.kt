/*
 * Runs the email confirmation screen's side effect: it sends three setup actions to the view
 * model, then hands each navigation event to handleNavigationEvent.
 */
package com.melronix.messenger.signup.emailconfirm

import kotlinx.coroutines.flow.collectLatest
import unnamed.EmailConfirmNavigator
import unnamed.LoadFonts
import unnamed.PrefillEmail
import unnamed.RegisterListeners

private suspend fun collectNavigationEvents(
    viewModel: EmailConfirmViewModel,
    navigator: EmailConfirmNavigator,
) {
    viewModel.onEmailConfirmEvent(PrefillEmail)
    viewModel.onEmailConfirmEvent(RegisterListeners)
    viewModel.onEmailConfirmEvent(LoadFonts)
    // The channel behind eventFlow is never closed here, so this collection suspends until the
    // calling coroutine is cancelled.
    viewModel.eventFlow.collectLatest { event ->
        handleNavigationEvent(navigator, event)
    }
}
