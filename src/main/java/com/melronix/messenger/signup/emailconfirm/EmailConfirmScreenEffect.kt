package com.melronix.messenger.signup.emailconfirm

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.collectLatest
import unnamed.LoadFonts
import unnamed.NavigateEvent
import unnamed.NavigateToSyncEvent
import unnamed.PrefillEmail
import unnamed.RegisterListeners

/**
 * The e-mail confirmation screen's launched effect (EmailConfirmScreenKt$EmailConfirmScreen$1$1): the
 * e-mail is prefilled, the sign-up listeners registered and the fonts loaded (the order of the other
 * version's collectNavigationEvents), then each navigation event of the view model is followed (the
 * confirmed e-mail's event leads to the PIN screen). A route back to the login/register screen first
 * pops its old copy, as the PIN screen's effect does, so one instance stays on the back stack.
 */
internal suspend fun emailConfirmScreenEffect(viewModel: EmailConfirmViewModel, navController: NavHostController) {
    viewModel.onEmailConfirmEvent(PrefillEmail)
    viewModel.onEmailConfirmEvent(RegisterListeners)
    viewModel.onEmailConfirmEvent(LoadFonts)
    viewModel.eventFlow.collectLatest { event ->
        if (event is NavigateEvent) {
            val route = event.route
            if (route == "login_register_screen") navController.popBackStack("login_register_screen", true)
            navController.navigate(route)
        } else if (event == NavigateToSyncEvent) {
            // EmailConfirmed: the e-mail is confirmed and signup state 3 stored, the PIN comes next
            navController.navigate("pin_confirmation_screen")
        }
    }
}
