package com.melronix.messenger.signup.loginregister

import android.content.Context
import android.content.Intent
import androidx.navigation.NavHostController
import com.melronix.messenger.settings.DevSettingsActivity
import kotlinx.coroutines.flow.collectLatest
import unnamed.OnHiddenTapLimitReached
import unnamed.OnLoginSucceeded
import unnamed.OnRegistrationFinished
import unnamed.OnRegistrationSucceeded
import unnamed.OnRestoreSavedData
import unnamed.OnScreenInit

/**
 * The login/register screen's launched effect (LoginRegisterScreenKt$LoginRegisterScreen$1$1): the
 * saved draft is restored and the screen started (signup state 1, listeners, the managed sign-up
 * read), as the other version's observeLoginEvents sends its reset and sync events, then every
 * one-time event of the view model is followed: a login or a finished link registration goes on to
 * the sync screen, a registration waiting for its e-mail to the e-mail confirmation screen (the
 * routes the view model's signup states 4 and 2 stand for, SignupActivity), and the hidden tap
 * limit opens the developer settings from [context] (the activity).
 */
internal suspend fun loginRegisterScreenEffect(
    viewModel: LoginRegisterViewModel,
    navController: NavHostController,
    context: Context?,
) {
    viewModel.onLoginRegisterEvent(OnRestoreSavedData)
    viewModel.onLoginRegisterEvent(OnScreenInit)
    viewModel.loginEventFlow.collectLatest { event ->
        when (event) {
            OnLoginSucceeded, OnRegistrationFinished -> navController.navigate("sync_screen")
            OnRegistrationSucceeded -> navController.navigate("email_confirmation_screen")
            // With no activity no screen starts and the event is dropped.
            OnHiddenTapLimitReached -> context?.startActivity(Intent(context, DevSettingsActivity::class.java))
            else -> Unit
        }
    }
}
