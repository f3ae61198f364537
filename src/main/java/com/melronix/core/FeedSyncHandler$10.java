/*
 * Callback that, when a backend request ends, runs the handler's update-sync trigger and then
 * posts a feed-sync success for the captured chat ids. The failure reason is not inspected, so
 * both outcomes take the same path, and the Boolean the trigger hands back is ignored.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;

import java.util.Set;

class FeedSyncHandler$10 implements IBackend.BaseCallback {
    final FeedSyncHandler this$0;
    final Set val$updatedChatIds;

    public FeedSyncHandler$10(FeedSyncHandler feedSyncHandler, Set set) {
        this.val$updatedChatIds = set;
        this.this$0 = feedSyncHandler;
    }

    private void postSyncAfterFailure(Set set, Boolean bool) {
        this.this$0.postFeedSyncSuccess(set);
    }

    private void postSyncAfterSuccess(Set set, Boolean bool) {
        this.this$0.postFeedSyncSuccess(set);
    }

    @Override
    public void onFailure(IBackend.GenericNetFailureReason genericNetFailureReason) {
        Set set = this.val$updatedChatIds;
        FeedSyncHandler.getUpdateSyncTrigger(this.this$0).run(bool -> postSyncAfterFailure(set, bool));
    }

    @Override
    public void onSuccess() {
        Set set = this.val$updatedChatIds;
        FeedSyncHandler.getUpdateSyncTrigger(this.this$0).run(bool -> postSyncAfterSuccess(set, bool));
    }
}
