/*
 * Handles the backend's answer to a chat-readers request for one chat. It settles the readers
 * cache's in-flight entry for that chat and answers both the callbacks queued for that chat and
 * the direct caller. On success the reader ids are merged by the cache on the disk executor. On
 * error the in-flight mark is released and every listener gets null.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChatReaders;
import com.melronix.core.utils.Logger;

import java.util.List;

class ChatsHandler$6 implements IBackend.IChatReadersCallback {
    final String val$chatId;
    final ChatsHandler.ILastReadsCallback val$callback;
    final ChatsHandler this$0;

    @Override
    public void onReadersPullSuccess(IChatReaders readers) {
        String chatId = val$chatId;
        ChatsHandler.ILastReadsCallback callback = val$callback;
        ChatsHandler.getAppExecutors(this$0).diskIO().execute(() -> {
            // The list returned by mergeIfStillInFlight, not the raw reader ids, is what both the
            // pending callbacks and this caller receive.
            List<String> fresh = ChatsHandler.getReadersCache(this$0).mergeIfStillInFlight(chatId, readers.getReaderIds());
            ChatsHandler.runFireAndClearPendingReadersCallbacks(this$0, chatId, fresh);
            ChatsHandler.getAppExecutors(this$0).mainThread().execute(() -> callback.lastReadsDidLoad(fresh));
        });
    }

    @Override
    public void onReadersPullError(IBackend.GenericNetFailureReason genericNetFailureReason) {
        Logger.warn(
                ChatsHandler.getTag(),
                "getChatReaders in getLastReads failed for chat %s: %s",
                val$chatId,
                genericNetFailureReason
        );
        // The error path runs on the backend's callback thread, not on the disk executor used on
        // success.
        ChatsHandler.getReadersCache(this$0).releaseInFlight(val$chatId);
        ChatsHandler.runFireAndClearPendingReadersCallbacks(this$0, val$chatId, null);
        ChatsHandler.ILastReadsCallback callback = val$callback;
        ChatsHandler.getAppExecutors(this$0).mainThread().execute(() -> callback.lastReadsDidLoad(null));
    }

    public ChatsHandler$6(final ChatsHandler handler, final String chatId, final ChatsHandler.ILastReadsCallback callback) {
        this.val$chatId = chatId;
        this.val$callback = callback;
        this.this$0 = handler;
    }
}
