/*
 * Download callback used by each chat step of a sync series. Whether the chat's messages
 * downloaded or failed, it advances the series with doNext, so an error for one chat does not
 * stall the chats after it.
 */
package com.melronix.core;

import com.melronix.core.utils.BackgroundWorkerSeries;

class FeedSyncHandler$13$1$1 implements FeedSyncHandler.IDownloadChatMessagesCallback {
    final FeedSyncHandler$13$1 this$2;
    final BackgroundWorkerSeries val$syncChatsSeries;

    public FeedSyncHandler$13$1$1(FeedSyncHandler$13$1 feedSyncHandler$13$1, BackgroundWorkerSeries backgroundWorkerSeries) {
        this.val$syncChatsSeries = backgroundWorkerSeries;
        this.this$2 = feedSyncHandler$13$1;
    }

    @Override
    public void chatMessagesDownloadError() {
        this.val$syncChatsSeries.doNext();
    }

    @Override
    public void chatMessagesDownloaded() {
        this.val$syncChatsSeries.doNext();
    }
}
