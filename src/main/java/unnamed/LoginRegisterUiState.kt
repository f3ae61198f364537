package unnamed

/**
 * The login/register form: the five fields, their error flags, what a sign-up link locked, the
 * mode (login or registration), loading flags and the count of taps on the hidden area.
 */
data class LoginRegisterUiState(
    @JvmField val isLoading: Boolean,
    @JvmField val isRegistrationLoading: Boolean,
    @JvmField val backendUrl: String,
    @JvmField val isBackendUrlEditable: Boolean,
    @JvmField val backendUrlError: Boolean,
    @JvmField val email: String,
    @JvmField val emailError: Boolean,
    @JvmField val password: String,
    @JvmField val passwordError: Boolean,
    @JvmField val phoneNumber: String,
    @JvmField val phoneNumberError: Boolean,
    @JvmField val prefix: String,
    @JvmField val isEmailEditable: Boolean,
    @JvmField val prefixError: Boolean,
    @JvmField val isTosAccepted: Boolean,
    @JvmField val isTosEditable: Boolean,
    @JvmField val isLogin: Boolean,
    @JvmField val isRegisterMode: Boolean,
    @JvmField val isBackendUrlVisible: Boolean,
    @JvmField val tapCount: Int,
)
