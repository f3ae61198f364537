/*
 * Passes the result of a call-auth token lookup to a waiting thread through the shared holder and
 * latch, both of which must be assigned before either callback fires.
 */
package unnamed

import com.melronix.core.backend.IBackend
import com.melronix.core.backend.IGetCallAuthInfo
import com.melronix.core.utils.Logger
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class CallAuthTokenCallback : IBackend.IGetCallAuthInfoCallback {

    lateinit var tokenHolder: Ref.ObjectRef<String?>
    lateinit var latch: CountDownLatch

    override fun onFailure(reason: IBackend.GetCallAuthInfoFailureReason?) {
        Logger.error("v11", "Error retrieving token")
        // The latch is counted down on failure too, so the waiter is released and finds the holder
        // unchanged.
        latch.countDown()
    }

    override fun onSuccess(info: IGetCallAuthInfo) {
        Logger.debug("v11", "Call token received")
        tokenHolder.element = info.getToken()
        latch.countDown()
    }
}
