package com.melronix.core;

import com.melronix.core.backend.IBackend;

import java.util.HashSet;
import java.util.List;

/**
 * This carries the same fields as FeedSyncSeriesListener. run forwards them to
 * access$processDownloadedMessages in the same fixed order.
 */
public final class FeedSyncRunnable implements Runnable {
    public FeedSyncHandler$9 handler;
    public List chats;
    public HashSet chatIds;
    public List pendingChats;
    public List archivedChats;
    public boolean isFirstSync;
    public String token;
    public IBackend.ILoadingChats callback;
    public List messages;

    @Override
    public void run() {
        // The argument order must match the parameters of access$processDownloadedMessages.
        FeedSyncHandler$9.access$processDownloadedMessages(this.handler, this.chats, this.chatIds, this.pendingChats, this.archivedChats, this.isFirstSync, this.token, this.callback, this.messages);
    }
}
