/*
 * Handles the reply to a feed sync request and sends each outcome down its own path. On success,
 * the messages, read chats and ETag go to the disk IO executor. There they are filtered, except on
 * an initial sync, and handed to pullInitialChats or pullUnknownChats. A failure fires a failed
 * event and clears the handler's shared sync-in-progress flag. A not-modified reply either posts
 * an empty success result through the sync trigger or applies pending chat updates on disk IO and
 * then finishes on the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IMessageResponse;
import com.melronix.core.backend.IReadChats;
import com.melronix.core.utils.CoreUtils;
import com.melronix.core.utils.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

class FeedSyncHandler$4 implements IBackend.ISyncFeedCallback {

    /**
     * When true, the more5NewChatsDownloading notice is not posted, even if hasMoreThan20Add
     * returns true.
     */
    final boolean val$block20ChatSync;

    final IBackend.ILoadingChats val$loadingChatsCallback;

    /**
     * Chooses pullInitialChats and skips filtering when true; on a not-modified reply it also
     * queues removeFirstSyncDone.
     */
    final boolean val$initialSync;

    /**
     * Not read here, only passed on unchanged to the pull methods.
     */
    final boolean val$fromNotification;

    /**
     * Handler whose executors, data store, sync trigger and sync-in-progress flag every callback
     * here uses.
     */
    final FeedSyncHandler this$0;

    public FeedSyncHandler$4(final FeedSyncHandler handler, final boolean block20ChatSync, final IBackend.ILoadingChats loadingChatsCallback, final boolean initialSync, final boolean fromNotification) {
        this.val$block20ChatSync = block20ChatSync;
        this.val$loadingChatsCallback = loadingChatsCallback;
        this.val$initialSync = initialSync;
        this.val$fromNotification = fromNotification;
        this.this$0 = handler;
    }

    @Override
    public void syncFeedSucceed(final List<? extends IMessageResponse> messages, List<? extends IReadChats> readChats, final String messagesETag) {
        // This returns at once; all parsing and pulling runs later on the disk IO executor, not on
        // the thread that delivered the reply.
        FeedSyncHandler.getExecutors(this$0).diskIO().execute(() -> processSyncedFeed(messages, readChats, val$block20ChatSync, val$loadingChatsCallback, val$initialSync, val$fromNotification, messagesETag));
    }

    @Override
    public void syncFeedFail(IBackend.GenericNetFailureReason reason) {
        Logger.trace(FeedSyncHandler.getTag(), "Feed sync failed: %s", String.valueOf(reason));
        FeedSyncHandler.fireSyncFeedFailedEvent(this$0, reason);
        // Cleared after the event is fired, so listeners run while the flag still reads true.
        FeedSyncHandler.getSyncInProgress(this$0).set(false);
    }

    @Override
    public void messagesNotModified() {
        Logger.trace(FeedSyncHandler.getTag(), "Feed not modified.");
        // reset the first sync done if feed is not modified.
        if (val$initialSync) {
            // Queued on disk IO rather than run inline, so it may finish after the rest of this
            // method has returned.
            FeedSyncHandler.getExecutors(this$0).diskIO().execute(FeedSyncHandler.getDataStore(this$0)::removeFirstSyncDone);
        }

        // Only the branch with no pending updates clears the in-progress flag here; the pending
        // branch leaves the flag as it is and finishes through addOldChatsToSync.
        if (!FeedSyncHandler.hasPendingChatUpdates(this$0)) {
            FeedSyncHandler.getSyncInProgress(this$0).set(false);
            final IBackend.ILoadingChats callback = val$loadingChatsCallback;
            FeedSyncHandler.getSyncTrigger(this$0).run(isAllFeedSynced -> finishNotModified(callback, isAllFeedSynced));
        } else {
            final IBackend.ILoadingChats callback = val$loadingChatsCallback;
            FeedSyncHandler.getExecutors(this$0).diskIO().execute(() -> applyPendingChats(callback));
        }
    }

    /**
     * Posts an empty sync result and completes the loading callback.
     */
    private void finishNotModified(IBackend.ILoadingChats callback, Boolean isAllFeedSynced) {

        // An empty set means no chat ids are reported as synced for this reply.
        this$0.postFeedSyncSuccess(new HashSet<>());

        if (callback != null) {
            callback.loadingComplete();
        }
    }

    /**
     * Applies the pending chat updates and then finishes on the main thread,
     * also when applying them failed.
     */
    private void applyPendingChats(final IBackend.ILoadingChats callback) {
        // Starts empty so that, if applying throws, the finally block still passes a non-null
        // empty set to addOldChatsToSync.
        Set<String> chatIdsEntries = new HashSet<>();
        try {
            chatIdsEntries = FeedSyncHandler.applyPendingChats(this$0);
        } catch (final Exception e) {
            Logger.error(FeedSyncHandler.getTag(), "TW-ERROR: applying pending contacts chat updates after 304 failed: %s", String.valueOf(e));
        } finally {
            final Executor mainThread = FeedSyncHandler.getExecutors(this$0).mainThread();
            // A local copy is needed because chatIdsEntries is reassigned, and a lambda may only
            // capture effectively final variables.
            final Set<String> appliedChatIds = chatIdsEntries;
            // Being in the finally block, this schedules completion on the main thread on both the
            // success and the exception path.
            mainThread.execute(() -> finishPendingChats(appliedChatIds, callback));
        }
    }

    private void finishPendingChats(Set<String> chatIds, IBackend.ILoadingChats callback) {
        // Runs on the main thread and hands over whatever ids were applied, an empty set if
        // applying failed.
        FeedSyncHandler.addOldChatsToSync(this$0, chatIds);
        if (callback != null) {
            callback.loadingComplete();
        }
    }

    /**
     * Filters the synced feed unless this is the initial sync and then pulls
     * the initial or the unknown chats.
     */
    private void processSyncedFeed(final List<? extends IMessageResponse> messages, List<? extends IReadChats> readChats, final boolean block20ChatSync, final IBackend.ILoadingChats callback, final boolean initialSync, final boolean fromNotification, final String messagesETag) {
        try {
            // A null messages or readChats list throws here; the catch below turns this into
            // postSyncFailed.
            Logger.trace(FeedSyncHandler.getTag(), "Got %s messages.", String.valueOf(messages.size()));
            Logger.trace(FeedSyncHandler.getTag(), "Got %s read chats.", String.valueOf(readChats.size()));
            // notify the UI when many new chats are being added
            if (CoreUtils.INSTANCE.hasMoreThan20Add((List<IMessageResponse>) messages) && !block20ChatSync && callback != null) {
                FeedSyncHandler.getExecutors(this$0).mainThread().execute(() -> callback.more5NewChatsDownloading());
            }

            // On initial sync every received message is kept; otherwise only what filter returns
            // goes on, and the next trace logs that count.
            List<? extends IMessageResponse> messageList = initialSync
                    ? messages : FeedSyncHandler.filter(this$0, messages);
            Logger.trace(FeedSyncHandler.getTag(), "%s messages after filtering.", String.valueOf(messageList.size()));

            if (initialSync) {
                // run with first sync
                this$0.pullInitialChats(messageList, readChats, callback, fromNotification, messagesETag);
            } else {
                FeedSyncHandler.pullUnknownChats(this$0, messageList, readChats, callback, fromNotification, messagesETag);
            }
        } catch (Exception e) {
            // Any exception thrown while the pull methods run synchronously in this try block is
            // reported through postSyncFailed under the label "syncFeedSucceed".
            FeedSyncHandler.postSyncFailed(this$0, "syncFeedSucceed", e, callback);
        }
    }
}
