@file:JvmName("LoginRegisterFormKt")

package com.melronix.messenger.signup.loginregister

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import unnamed.LoginRegisterUiState
import unnamed.OnBackendUrlChanged
import unnamed.OnEmailChanged
import unnamed.OnLoginModeChanged
import unnamed.OnPasswordChanged
import unnamed.OnPhoneNumberChanged
import unnamed.OnPrefixChanged
import unnamed.OnShowCountryPicker
import unnamed.OnTosAcceptedChanged

/**
 * The login/register form (the scaffold content of LoginRegisterContent, LoginRegisterContentLambda
 * 0), built from the screen's field composables. Each field takes the event sink onEvent (the view
 * model's onLoginRegisterEvent: it sends its own focus-lost / hidden-tap events) and a value callback,
 * which sends the matching change event. Shown: the title (hidden taps), the backend URL while it is
 * visible, the work e-mail, then in login mode the password, otherwise the phone number (prefix with
 * the country picker, which needs the activity) and the terms row; last the link that switches
 * between login and registration. The submit button is the scaffold's FAB (LoginRegisterContent).
 */
@Composable
fun LoginRegisterForm(
    padding: PaddingValues,
    formState: LoginRegisterUiState,
    onEvent: (Any?) -> Any?,
    focusManager: FocusManager,
    backPressedOwner: OnBackPressedDispatcherOwner?,
) {
    val onBackendUrl = remember(onEvent) { { value: Any? -> onEvent(OnBackendUrlChanged(value as String)) } }
    val onEmail = remember(onEvent) { { value: Any? -> onEvent(OnEmailChanged(value as String)) } }
    val onPassword = remember(onEvent) { { value: Any? -> onEvent(OnPasswordChanged(value as String)) } }
    val onPrefix = remember(onEvent) { { value: Any? -> onEvent(OnPrefixChanged(value as String)) } }
    val onPhoneNumber = remember(onEvent) { { value: Any? -> onEvent(OnPhoneNumberChanged(value as String)) } }
    val onCountryPicker = remember(onEvent, backPressedOwner) {
        { onEvent(OnShowCountryPicker(backPressedOwner as? ComponentActivity)) }
    }
    val onTos = remember(onEvent) { { value: Any? -> onEvent(OnTosAcceptedChanged(value as Boolean)) } }
    val onLoginMode = remember(onEvent) { { value: Any? -> onEvent(OnLoginModeChanged(value as Boolean)) } }
    Column(
        Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState()),
    ) {
        LoginRegisterScreenKt.StartUsingMelronixTitle(onEvent, currentComposer, 0)
        Spacer(Modifier.fillMaxWidth().height(16.dp))
        if (formState.isBackendUrlVisible) {
            LoginRegisterScreenKt.BackendUrlField(
                onEvent, focusManager, formState.backendUrl, formState.backendUrlError,
                formState.isBackendUrlEditable, onBackendUrl, currentComposer, 0,
            )
        }
        LoginRegisterScreenKt.WorkEmailField(
            onEvent, formState, focusManager, formState.email, formState.emailError,
            formState.isEmailEditable, onEmail, currentComposer, 0,
        )
        if (formState.isLogin) {
            LoginRegisterScreenKt.PasswordField(
                onEvent, formState, focusManager, formState.password, formState.passwordError,
                onPassword, currentComposer, 0,
            )
        } else {
            // PhoneNumberField's third and seventh arguments are the prefix and the number (its
            // prefix box shows the third, the number box the seventh); its last flag is the number
            // box's error.
            LoginRegisterScreenKt.PhoneNumberField(
                onEvent, focusManager, formState.prefix, onPrefix, onCountryPicker, formState.prefixError,
                formState.phoneNumber, onPhoneNumber, formState.phoneNumberError, currentComposer, 0,
            )
            LoginRegisterScreenKt.ToggleRow(formState.isTosAccepted, formState.isTosEditable, onTos, currentComposer, 0)
        }
        Spacer(Modifier.fillMaxWidth().height(16.dp))
        LoginRegisterScreenKt.PasswordToggleText(formState.isLogin, onLoginMode, currentComposer, 0)
        Spacer(Modifier.fillMaxWidth().height(88.dp))
    }
}
