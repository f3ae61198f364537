/*
 * Completes a feed sync once the final step reports back. On success it stores and applies the
 * messages ETag, marks the first sync as done, and takes a snapshot of the back-synced chat ids
 * before clearing them. It then clears the in-progress flag and, through the sync trigger, posts
 * that snapshot as the success result before telling the loading callback to store chats and
 * complete. On failure it drops the back-synced ids, reports a network error, clears the flag and
 * has the callback store chats and then signal an error.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;

import java.util.HashSet;
import java.util.Set;

class FeedSyncHandler$8 implements IBackend.BaseCallback {

    /**
     * The ETag is stored and applied only in onSuccess; onFailure leaves the previous ETag in
     * place.
     */
    final String val$messagesETag;

    final FeedSyncHandler this$0;

    public FeedSyncHandler$8(final FeedSyncHandler handler, final String str) {
        this.val$messagesETag = str;
        this.this$0 = handler;
    }

    @Override
    public void onSuccess() {
        FeedSyncHandler.storeMessagesETag(this$0, val$messagesETag);
        FeedSyncHandler.updateMessagesETag(this$0, val$messagesETag);
        FeedSyncHandler.getDataStore(this$0).storeFirstSyncDone();
        // The copy must come before the clear, because finishOnSuccess runs later: with ids {a,
        // b}, the snapshot keeps {a, b} while the handler's set becomes empty.
        Set<String> backSyncedChatIds = new HashSet<>(FeedSyncHandler.getBackSyncedChatIds(this$0));
        FeedSyncHandler.getBackSyncedChatIds(this$0).clear();
        FeedSyncHandler.getSyncInProgress(this$0).set(false);
        // The callback is read from the handler at this point instead of being captured at
        // construction.
        final IBackend.ILoadingChats callback = FeedSyncHandler.getLoadingChatsCallback(this$0);
        FeedSyncHandler.getSyncTrigger(this$0).run(isAllFeedSynced -> finishOnSuccess(backSyncedChatIds, callback, isAllFeedSynced));
    }

    private void finishOnSuccess(Set<String> backSyncedChatIds, IBackend.ILoadingChats callback, Boolean isAllFeedSynced) {
        this$0.postFeedSyncSuccess(backSyncedChatIds);
        if (callback != null) {
            callback.storeChats();
            callback.loadingComplete();
        }
    }

    @Override
    public void onFailure(IBackend.GenericNetFailureReason reason) {
        FeedSyncHandler.getBackSyncedChatIds(this$0).clear();
        // The received reason is not passed on; NETWORK_ERROR is always reported.
        FeedSyncHandler.notifySyncFailed(this$0, IBackend.GenericNetFailureReason.NETWORK_ERROR);
        FeedSyncHandler.getSyncInProgress(this$0).set(false);
        if (FeedSyncHandler.getLoadingChatsCallback(this$0) != null) {
            // storeChats is called before loadingError, the same order as on the success path.
            FeedSyncHandler.getLoadingChatsCallback(this$0).storeChats();
            FeedSyncHandler.getLoadingChatsCallback(this$0).loadingError();
        }
    }
}
