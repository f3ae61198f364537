package unnamed

import com.melronix.core.utils.Logger

/**
 * Log and analytics sink of a screen's view model, built by ViewModelFactory2 with the screen's
 * kind (28: circle members); CircleMembersViewModel uses it as its logger and its analytics.
 */
class RetryCounter(@JvmField val kind: Int) {
    fun info(message: String) {
        Logger.info(TAG, message)
    }

    fun error(message: String) {
        Logger.error(TAG, message)
    }

    /** Records that the directory screen [event] was shown. */
    fun logDirectoryEvent(event: Any) {
        Logger.info(TAG, "directory event: $event")
    }

    private companion object {
        const val TAG = "directory"
    }
}
