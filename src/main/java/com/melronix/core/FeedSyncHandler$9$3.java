/*
 * Receives the end of system message processing. On success it asks the loading callback to store
 * messages and complete, and touches neither the in-progress flag nor the back-synced ids. On
 * error it clears the back-synced ids, reports a network error and clears the in-progress flag. It
 * then signals a loading error.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.utils.Logger;

class FeedSyncHandler$9$3 implements FeedSyncHandler.ISysMessageFinishedCallback {

    final IBackend.ILoadingChats val$loadingChatsCallback;

    final FeedSyncHandler$9 this$1;

    public FeedSyncHandler$9$3(final FeedSyncHandler$9 outer, final IBackend.ILoadingChats loadingChatsCallback) {
        this.val$loadingChatsCallback = loadingChatsCallback;
        this.this$1 = outer;
    }

    @Override
    public void sysMessagesProcessed() {
        Logger.trace(FeedSyncHandler.getTag(), "Sys messages processed ...");

        // The callback may be null; then a successful run only logs.
        if (this.val$loadingChatsCallback != null) {
            this.val$loadingChatsCallback.storeMessages();
            this.val$loadingChatsCallback.loadingComplete();
        }
    }

    @Override
    public void sysMessagesProcessingError() {
        Logger.error(FeedSyncHandler.getTag(), "Sys messages processing error happened.");
        // Ids are cleared before the failure is reported, so failure listeners see an empty set.
        FeedSyncHandler.getBackSyncedChatIds(this$1.this$0).clear();
        // NETWORK_ERROR is reported whatever caused the processing error.
        FeedSyncHandler.notifySyncFailed(this$1.this$0, IBackend.GenericNetFailureReason.NETWORK_ERROR);
        FeedSyncHandler.getSyncInProgress(this$1.this$0).set(false);
        if (this.val$loadingChatsCallback != null){
            this.val$loadingChatsCallback.loadingError();
        }
    }
}
