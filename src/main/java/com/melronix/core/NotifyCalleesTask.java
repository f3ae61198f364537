/*
 * Delivers a stored callee-notification result: run calls the callback's onSuccess with callId,
 * participants and success, in that order.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;

public final class NotifyCalleesTask implements Runnable {
    public boolean success;
    public String callId;
    public String participants;
    public IBackend.INotifyCalleesCallback callback;

    @Override
    public final void run() {
        this.callback.onSuccess(
                this.callId, this.participants, this.success);
    }
}
