/*
 * Runs as one task in a BackgroundWorkerSeries and downloads the messages of a single chat. Both
 * the success and the error callback call doNext, so a failed chat never stops the series and the
 * next task always starts.
 */
package com.melronix.core;

import com.melronix.core.entities.IChat;
import com.melronix.core.utils.BackgroundWorker;
import com.melronix.core.utils.BackgroundWorkerSeries;

class FeedSyncHandler$9$1 extends BackgroundWorker.Task {

    final IChat val$chat;

    /**
     * This ETag is passed to loadChatMessages with the chat it belongs to.
     */
    final String val$downloadChatMessagesETag;

    final BackgroundWorkerSeries val$downloadChatMessagesSeries;

    final FeedSyncHandler$9 this$1;

    public FeedSyncHandler$9$1(final FeedSyncHandler$9 outer, final IChat chat, final String str, final BackgroundWorkerSeries backgroundWorkerSeries) {
        super();
        this.val$chat = chat;
        this.val$downloadChatMessagesETag = str;
        this.val$downloadChatMessagesSeries = backgroundWorkerSeries;
        this.this$1 = outer;
    }

    @Override
    public void doInBackground() {
        // The task only starts the download; the series moves on when one of the callbacks below
        // calls doNext, not when doInBackground returns.
        this$1.this$0.loadChatMessages(this.val$chat, this.val$downloadChatMessagesETag, new FeedSyncHandler.IDownloadChatMessagesCallback() {

            @Override
            public void chatMessagesDownloaded() {
                val$downloadChatMessagesSeries.doNext();
            }

            @Override
            public void chatMessagesDownloadError() {
                // Advancing on error as well keeps one failing chat from stalling every chat
                // queued after it.
                val$downloadChatMessagesSeries.doNext();
            }
        });
    }
}
