/*
 * Adapts a Boolean result to one of three feed-sync handler routines. The constructor fixes
 * taskType. The caller then sets owner and argument, and accept casts them to the types that
 * branch expects. A non-Boolean input, or fields of the wrong type, throws ClassCastException.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;

import java.util.Set;
import java.util.function.Consumer;

public final class ChatConsumer implements Consumer {
    public final int taskType;
    public Object owner;
    public Object argument;

    public ChatConsumer(int taskType) { this.taskType = taskType; }

    @Override
    public final void accept(Object obj) {
        switch (taskType) {
            case 0:
                FeedSyncHandler$10.lambda$onOverrideMessageSuccess$6(
                        (FeedSyncHandler$10) this.owner, (Set) this.argument, (Boolean) obj);
                break;
            case 1:
                FeedSyncHandler$10.lambda$onOverrideMessageSuccess$2(
                        (FeedSyncHandler$10) this.owner, (Set) this.argument, (Boolean) obj);
                break;
            // Every taskType other than 0 and 1 lands here, so owner must be a FeedSyncHandler$4
            // and argument an IBackend.ILoadingChats.
            default:
                FeedSyncHandler$4.lambda$onNotModified$4(
                        (FeedSyncHandler$4) this.owner,
                        (IBackend.ILoadingChats) this.argument,
                        (Boolean) obj);
                break;
        }
    }
}
