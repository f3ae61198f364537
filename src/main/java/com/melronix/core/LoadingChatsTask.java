/*
 * Bundles the arguments of FeedSyncHandler$4.lambda$onSyncFeedSucceed$17 so it can run later. run
 * passes them in an order that differs from field order, interleaving the booleans success,
 * acceptSubscribe and loadGroupParents among the other values.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;

import java.util.List;

public final class LoadingChatsTask implements Runnable {
    public String newineId;
    public boolean success;
    public boolean loadGroupParents;
    public List feedChatIDs;
    public IBackend.ILoadingChats onLoadingChatsListener;
    public boolean acceptSubscribe;
    public List latestOwnMessage;
    public FeedSyncHandler$4 owner;

    @Override
    public final void run() {
        // The order here is ids, latest message, success, listener, acceptSubscribe,
        // loadGroupParents, newineId.
        FeedSyncHandler$4.lambda$onSyncFeedSucceed$17(
                this.owner,
                this.feedChatIDs,
                this.latestOwnMessage,
                this.success,
                this.onLoadingChatsListener,
                this.acceptSubscribe,
                this.loadGroupParents,
                this.newineId);
    }
}
