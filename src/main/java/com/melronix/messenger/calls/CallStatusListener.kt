/*
 * Implements ApiErrors.CallStatusCallback with empty handlers; CallingScreenFragment passes a new
 * instance when hanging up, so status results are ignored.
 */
package com.melronix.messenger.calls

import ff.ApiErrors

class CallStatusListener : ApiErrors.CallStatusCallback {

    /**
     * From ApiErrors.CallStatusCallback.
     */
    override fun onStatusChanged(uuid: String, latestStatus: String) {
    }

    /**
     * From ApiErrors.CallStatusCallback.
     */
    override fun onCallClosed(reason: ApiErrors.FailureReason) {
    }

}
