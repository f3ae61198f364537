/*
 * Forwards the backend's end-call outcome to callHandler, which must be set first; on success it
 * passes the helper's current call and the result, dropping details.
 */
package unnamed;

import com.melronix.core.backend.IBackend;

public final class EndCallCallback implements IBackend.IEndCallCallback {
    public CallHelper callHandler;

    @Override
    public final void onFailure(IBackend.NotifyCalleesFailureReason notifyCalleesFailureReason) {
        this.callHandler.onEndCallFailed();
    }

    @Override
    public final void onSuccess(String result, String details) {
        CallHelper callHandler = this.callHandler;
        callHandler.onEndCallSucceeded(callHandler.call, result);
    }
}
