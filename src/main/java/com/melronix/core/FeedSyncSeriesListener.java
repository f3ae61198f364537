package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.utils.BackgroundWorkerSeries;

import java.util.HashSet;
import java.util.List;

/**
 * All fields must be filled before the series completes. onSeriesCompleted forwards them all in a
 * fixed order.
 */
public final class FeedSyncSeriesListener implements BackgroundWorkerSeries.OnSeriesCompletedListener {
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
    public void onSeriesCompleted() {
        // The argument order must match the order of parameters of
        // access$scheduleDownloadedMessages.
        FeedSyncHandler$9.access$scheduleDownloadedMessages(this.handler, this.chats, this.chatIds, this.pendingChats, this.archivedChats, this.isFirstSync, this.token, this.callback, this.messages);
    }
}
