/*
 * Handles the result of pulling unknown chats. On success it moves to disk IO and records as
 * unknown every pulled chat id with no group in the group store. It then asks the sys message
 * executor to fetch those groups and processes the captured feed messages whether or not the fetch
 * works. On a pull error it fires a failed event, clears the sync-in-progress flag and reports a
 * loading error. Exceptions raised while handling the pulled chats go to postSyncFailed.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IInitialChatResponse;
import com.melronix.core.backend.IMessageResponse;
import com.melronix.core.backend.IReadChats;
import com.melronix.core.utils.Logger;

import java.util.List;

class FeedSyncHandler$9$2 implements IBackend.ISubscribedChatsCallback {

    /**
     * Feed messages captured from the step that started the pull; they reach processFeedMessages
     * unchanged.
     */
    final List val$textMessages;

    final List val$readChats;

    final boolean val$fromNotification;

    final String val$messagesETag;

    final IBackend.ILoadingChats val$loadingChatsCallback;

    final FeedSyncHandler$9 this$1;

    public FeedSyncHandler$9$2(
            final FeedSyncHandler$9 outer,
            final List textMessages, final List readChats,
            final boolean fromNotification, final String messagesETag,
            final IBackend.ILoadingChats loadingChatsCallback) {
        this.val$textMessages = textMessages;
        this.val$readChats = readChats;
        this.val$fromNotification = fromNotification;
        this.val$messagesETag = messagesETag;
        this.val$loadingChatsCallback = loadingChatsCallback;
        this.this$1 = outer;
    }

    @Override
    public void onChatsPulled(final List<IInitialChatResponse> chatResponses, final String chatsETag) {
        // Processing is moved to the disk IO executor, so the delivering thread returns at once.
        FeedSyncHandler.getExecutors(this$1.this$0).diskIO().execute(() -> processPulledChats(chatResponses, val$textMessages, val$readChats, val$fromNotification, val$messagesETag, val$loadingChatsCallback));
    }

    private void processPulledChats(final List<IInitialChatResponse> chatResponses, final List<? extends IMessageResponse> messages, final List<? extends IReadChats> readChats, final boolean fromNotification, final String messagesETag, final IBackend.ILoadingChats loadingChatsCallback) {
        try {
            Logger.trace(FeedSyncHandler.getTag(), "Pulled unknown chats %s", String.valueOf(chatResponses.size()));

            // For example, with three pulled chats of which one has no stored group, only that one
            // id is added as unknown.
            for (IInitialChatResponse ice : chatResponses) {
                if (FeedSyncHandler.getGroupStore(this$1.this$0).getGroupById(ice.getChatId()) == null) {
                    Logger.warn(FeedSyncHandler.getTag(), "Got chat with null group %s.", ice.getChatId());
                    FeedSyncHandler.getSysMessageExecutor(this$1.this$0).addUnknownGroupId(ice.getChatId());
                }
            }
            // fetch groups for the sync
            FeedSyncHandler.getSysMessageExecutor(this$1.this$0).processUnknownGroups(new SysMessageExecutor.IFetchGroupCallback() {

                @Override
                public void groupFetched() {
                    FeedSyncHandler.processFeedMessages(this$1.this$0, messages, readChats, fromNotification, messagesETag);
                }

                @Override
                public void groupFetchError() {
                    Logger.error(FeedSyncHandler.getTag(), "Cannot process unknown groups.");
                    // A failed group fetch is logged, but the feed messages are still processed,
                    // so the sync continues without those groups.
                    FeedSyncHandler.processFeedMessages(this$1.this$0, messages, readChats, fromNotification, messagesETag);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown in the loop or while starting the group fetch are reported under
            // the label "pullUnknownChats".
            FeedSyncHandler.postSyncFailed(this$1.this$0, "pullUnknownChats", e, loadingChatsCallback);
        }
    }

    @Override
    public void onChatsPullError(IBackend.GenericNetFailureReason reason) {
        Logger.error(FeedSyncHandler.getTag(), "Pulled chats error %s", String.valueOf(reason));
        // This path calls neither postSyncFailed nor clears back-synced ids; it fires the event,
        // clears the flag and then reports the error.
        FeedSyncHandler.fireSyncFeedFailedEvent(this$1.this$0, reason);
        FeedSyncHandler.getSyncInProgress(this$1.this$0).set(false);
        final IBackend.ILoadingChats callback = val$loadingChatsCallback;
        if (callback != null) {
            callback.loadingError();
        }
    }
}
