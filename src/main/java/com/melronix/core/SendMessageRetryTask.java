package com.melronix.core;

/**
 * Hands the failure to the send callback with a retry delay; retryAfterSeconds is 0 unless set.
 */
public final class SendMessageRetryTask implements Runnable {
    public long retryAfterSeconds;
    public ChatsHandler.ISendMessageToServerCallback callback;
    public String message;
    public String safeText;

    @Override
    public final void run() {
        ChatsHandler$4$1.lambda$onMessageServerFailure$5(
                this.callback,
                this.message,
                this.safeText,
                this.retryAfterSeconds);
    }
}
