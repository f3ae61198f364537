package unnamed

import com.melronix.core.utils.Logger

/**
 * Records a registration failure that the login/register screen is about to show in its dialog.
 */
object RegistrationFailureNotifier {
    @JvmStatic
    fun notify(failed: Boolean, source: Any) {
        if (failed) {
            Logger.warn("RegistrationFailure", "Registration failed, reported by %s", source.javaClass.simpleName)
        }
    }
}
