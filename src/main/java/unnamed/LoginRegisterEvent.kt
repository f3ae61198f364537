package unnamed

import androidx.activity.ComponentActivity

/**
 * What the login/register screen tells LoginRegisterViewModel.onLoginRegisterEvent: field changes
 * and errors, locks from a sign-up link, clicks, and the one-time results it sends back to the
 * screen through loginEventFlow.
 */
interface LoginRegisterEvent

data class OnTosAcceptedChanged(val isAccepted: Boolean) : LoginRegisterEvent

data class OnBackendUrlVisibilityChanged(val isVisible: Boolean) : LoginRegisterEvent

data class OnLoginModeChanged(val isLogin: Boolean) : LoginRegisterEvent

data class OnRegisterModeChanged(val isRegisterMode: Boolean) : LoginRegisterEvent

data class OnBackendUrlChanged(val value: String) : LoginRegisterEvent

data class OnEmailChanged(val value: String) : LoginRegisterEvent

data class OnPasswordChanged(val value: String) : LoginRegisterEvent

data class OnPhoneNumberChanged(val value: String) : LoginRegisterEvent

data class OnPrefixChanged(val value: String) : LoginRegisterEvent

data class OnEmailError(val hasError: Boolean) : LoginRegisterEvent

data class OnPasswordError(val hasError: Boolean) : LoginRegisterEvent

data class OnPrefixError(val hasError: Boolean) : LoginRegisterEvent

data class OnPhoneNumberError(val hasError: Boolean) : LoginRegisterEvent

data class OnBackendUrlError(val hasError: Boolean) : LoginRegisterEvent

/** The backend URL came from a sign-up link and can't be edited any more. */
class OnBackendUrlLocked : LoginRegisterEvent

/** The e-mail came from a sign-up link and can't be edited any more. */
class OnEmailLocked : LoginRegisterEvent

/** The terms were accepted through a sign-up link and can't be changed any more. */
class OnTosLocked : LoginRegisterEvent

/** fieldName is one of PHONE_FIELD, PASSWORD_FIELD, PREFIX_FIELD, EMAIL_FIELD, BACKEND_FIELD. */
data class OnFieldFocusLost(val fieldName: String) : LoginRegisterEvent

/** Opens the country picker over the given activity. */
data class OnShowCountryPicker(val activity: ComponentActivity?) : LoginRegisterEvent

object OnScreenInit : LoginRegisterEvent

object OnRestoreSavedData : LoginRegisterEvent

object OnSaveDraft : LoginRegisterEvent

object OnLoginClicked : LoginRegisterEvent

object OnRegisterClicked : LoginRegisterEvent

object OnPrefixConfirmed : LoginRegisterEvent

/** A tap on the hidden area; seven in a row reach the limit. */
object OnHiddenTap : LoginRegisterEvent

object OnResetTapCount : LoginRegisterEvent

object OnHiddenTapLimitReached : LoginRegisterEvent

object OnLoginSucceeded : LoginRegisterEvent

object OnRegistrationSucceeded : LoginRegisterEvent

object OnRegistrationFinished : LoginRegisterEvent

/** Sent by the screen before it starts observing the login events (LoginRegisterScreenEvents). */
object LoginEventReset : LoginRegisterEvent

/** Sent by the screen right after LoginEventReset, before it starts observing the login events. */
object LoginEventSync : LoginRegisterEvent
