package unnamed

/**
 * What the PIN confirmation screen tells PinConfirmViewModel.onPinConfirmEvent.
 */
interface PinConfirmEvent

/** Starts the screen: shows the phone number and resumes or starts the resend countdown. */
object PinEventStart : PinConfirmEvent

/** Reloads the session, when there is one, on the disk executor. */
object PinEventRefresh : PinConfirmEvent

/** Attaches the view model again as the resend and sign-in listener. */
object ResendPinLoadingStop : PinConfirmEvent

object PinSignIn : PinConfirmEvent

object PinResend : PinConfirmEvent

object PinConfirmTap : PinConfirmEvent

data class ResendPinLoading(val isResendInProgress: Boolean) : PinConfirmEvent

/** Milliseconds left until a PIN can be sent again. */
data class TimerTick(val timer: Long) : PinConfirmEvent

data class ResendPinSent(val resendPinRetries: Int) : PinConfirmEvent

data class PinInput(val pin: String) : PinConfirmEvent

data class PhoneInput(val phoneNumber: String) : PinConfirmEvent

/**
 * The PIN confirmation form: whether confirming is possible, the PIN and phone number entered, a
 * resend in progress, the countdown until the next resend and how many resends are left.
 */
data class PinState(
    @JvmField val isConfirmEnabled: Boolean,
    @JvmField val pin: String,
    @JvmField val phoneNumber: String,
    @JvmField val isResendInProgress: Boolean,
    @JvmField val pinTimer: Long,
    @JvmField val pinRetries: Int,
)
