/*
 * Callback for fetching circles that synced chats refer to but that are not yet known locally. On
 * success or on error it runs the same proceed step on the disk executor, so chat processing
 * continues either way. An error is logged with the count of circles left without links.
 */
package com.melronix.core;

import com.melronix.core.utils.Logger;

import java.util.Set;

class FeedSyncHandler$13$2 implements SysMessageExecutor.IFetchGroupCallback {
    final Runnable val$proceed;
    final Set val$missingCircleIds;
    final FeedSyncHandler$13 this$1;

    public FeedSyncHandler$13$2(FeedSyncHandler$13 feedSyncHandler$13, Runnable runnable, Set set) {
        this.val$proceed = runnable;
        this.val$missingCircleIds = set;
        this.this$1 = feedSyncHandler$13;
    }

    @Override
    public void groupFetchError() {
        Logger.error(FeedSyncHandler.getTag(), "Failed to fetch missing circles for syncChats, proceeding without %s circle links", String.valueOf(this.val$missingCircleIds.size()));
        FeedSyncHandler.getAppExecutors(this.this$1.this$0).diskIO().execute(this.val$proceed);
    }

    @Override
    public void groupFetched() {
        FeedSyncHandler.getAppExecutors(this.this$1.this$0).diskIO().execute(this.val$proceed);
    }
}
