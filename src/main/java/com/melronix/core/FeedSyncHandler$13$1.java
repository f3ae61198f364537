/*
 * Background task for one chat in the sync series. It loads that chat's messages, passing null as
 * the second argument and a callback that advances the captured series once the download ends. The
 * series is passed in so that callback can call doNext on it.
 */
package com.melronix.core;

import com.melronix.core.entities.IChat;
import com.melronix.core.utils.BackgroundWorker;
import com.melronix.core.utils.BackgroundWorkerSeries;

class FeedSyncHandler$13$1 extends BackgroundWorker.Task {
    final IChat val$chat;
    final BackgroundWorkerSeries val$syncChatsSeries;
    final FeedSyncHandler$13 this$1;

    public FeedSyncHandler$13$1(FeedSyncHandler$13 feedSyncHandler$13, IChat iChat, BackgroundWorkerSeries backgroundWorkerSeries) {
        this.val$chat = iChat;
        this.val$syncChatsSeries = backgroundWorkerSeries;
        this.this$1 = feedSyncHandler$13;
    }

    @Override
    public void doInBackground() {
        this.this$1.this$0.loadChatMessages(this.val$chat, null, new FeedSyncHandler$13$1$1(this, this.val$syncChatsSeries));
    }
}
