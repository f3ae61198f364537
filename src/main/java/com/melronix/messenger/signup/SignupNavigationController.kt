package com.melronix.messenger.signup

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.melronix.messenger.signup.emailconfirm.EmailConfirmScreenKt
import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel
import com.melronix.messenger.signup.loginregister.LoginRegisterScreenKt
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel
import com.melronix.messenger.signup.pinconfirm.PinConfirmScreenKt
import com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel
import com.melronix.messenger.signup.syncdata.SyncDataScreenKt
import com.melronix.messenger.signup.syncdata.SyncDataViewModel
import com.melronix.messenger.signup.userdata.UserDataScreenKt
import com.melronix.messenger.signup.userdata.UserDataViewModel

/**
 * The signup screens under one NavHost, starting at [startScreen]. The routes are the names the view
 * models navigate with. The view models come from the activity's store, so each screen shares the
 * instance SignupActivity holds; the sync and user data screens read their state from those view
 * models ([syncDataState] and [userDataState] are the activity's collected copies of it).
 * [handleCancelEvent] is the activity's reset of the user data flow; the user data screen of this
 * version reports no cancel of its own, so nothing here calls it.
 */
@Composable
fun SignupNavigationController(
    startScreen: String,
    loginRegisterViewModel: LoginRegisterViewModel,
    syncDataState: State<*>,
    userDataState: State<*>,
    handleCancelEvent: () -> Unit
) {
    val navController = rememberNavController()
    val activity = LocalContext.current as ComponentActivity
    NavHost(navController = navController, startDestination = startScreen) {
        composable("login_register_screen") {
            LoginRegisterScreenKt.LoginRegisterScreen(navController, loginRegisterViewModel, currentComposer, 0)
        }
        composable("email_confirmation_screen") {
            EmailConfirmScreenKt.EmailConfirmScreen(navController, viewModel<EmailConfirmViewModel>(activity), currentComposer, 0)
        }
        composable("pin_confirmation_screen") {
            PinConfirmScreenKt.PinConfirmScreen(navController, viewModel<PinConfirmViewModel>(activity), currentComposer, 0)
        }
        composable("sync_screen") {
            SyncDataScreenKt.SyncScreen(navController, viewModel<SyncDataViewModel>(activity), currentComposer, 0)
        }
        composable("user_data_screen") {
            UserDataScreenKt.UserDataScreen(viewModel<UserDataViewModel>(activity), currentComposer, 0)
        }
    }
}
