/*
 * Holds everything handleMessageSent on a ChatsHandler$2 listener needs and calls it when run.
 * message and chat come first, then the factory, firstValue, timestamp, live location status and
 * lastValue.
 */
package com.melronix.core;

import com.melronix.core.entities.IChat;
import com.melronix.core.entities.ILiveLocationStatus;
import com.melronix.core.entities.ITextMessage;

public final class SendMessageTask implements Runnable {
    public MessageFactory messageFactory;
    public IChat chat;
    public ITextMessage message;
    public ILiveLocationStatus liveLocationStatus;
    public String lastValue;
    public long timestamp;
    /**
     * Passed before timestamp, while lastValue goes last, so the two Strings must not be swapped
     * when the task is filled.
     */
    public String firstValue;
    public ChatsHandler$2 listener;

    @Override
    public final void run() {
        this.listener.handleMessageSent(
                this.message,
                this.chat,
                this.messageFactory,
                this.firstValue,
                this.timestamp,
                this.liveLocationStatus,
                this.lastValue);
    }
}
