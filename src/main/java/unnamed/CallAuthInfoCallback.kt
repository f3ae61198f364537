package unnamed

import com.melronix.core.backend.IBackend
import com.melronix.core.backend.IGetCallAuthInfo
import com.melronix.core.utils.Logger

/**
 * The answer to CallHelper.initiateCall's auth request for a call without a chat: on success the
 * call id becomes the current call and the listeners hear that the call was started; on failure
 * they hear that it could not be.
 */
class CallAuthInfoCallback(val callHelper: CallHelper, val title: String?) : IBackend.IGetCallAuthInfoCallback {

    override fun onSuccess(callAuth: IGetCallAuthInfo) {
        Logger.debug("v11", "Call auth info received")
        val callId = callAuth.getCallId()
        callHelper.callUuid = callId
        callHelper.notifyCallInstantiated(callHelper.callMode, callId, title ?: callId, false)
    }

    override fun onFailure(reason: IBackend.GetCallAuthInfoFailureReason?) {
        Logger.error("v11", "Error retrieving call auth info")
        callHelper.notifyCallInstantiateFailed(true)
    }
}
