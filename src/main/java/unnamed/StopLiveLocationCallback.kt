package unnamed

import com.melronix.core.backend.IBackend
import com.melronix.core.utils.Logger

/**
 * Answer to the backend stop of a live location share started from the notification's stop
 * action: the result is only logged (the receiver ends the local share itself).
 */
class StopLiveLocationCallback : IBackend.IStopLiveLocationCallback {

    override fun onSuccess() {
        Logger.trace(TAG, "Live location stopped on the backend")
    }

    override fun onFailure(reason: IBackend.GenericNetFailureReason?) {
        Logger.error(TAG, "Couldn't stop live location %s", reason.toString())
    }

    private companion object {
        const val TAG = "StopLiveLocationCallback"
    }
}
