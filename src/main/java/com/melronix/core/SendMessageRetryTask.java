package com.melronix.core;

/**
 * Tells the send callback that the message was sent: chat id, message id and date, in that order
 * (the field names say otherwise); retryAfterSeconds is 0 unless set.
 */
public final class SendMessageRetryTask implements Runnable {
    public long retryAfterSeconds;
    public ChatsHandler.ISendMessageToServerCallback callback;
    public String message;
    public String safeText;

    @Override
    public final void run() {
        this.callback.messageSent(
                this.message,
                this.safeText,
                this.retryAfterSeconds);
    }
}
