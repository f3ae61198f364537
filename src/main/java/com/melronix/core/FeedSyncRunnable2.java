/*
 * When run, hands two lists, a set of chat ids, a flag and a completion Runnable to
 * FeedSyncHandler$13.lambda$filterFeedSuccess$4 with owner.
 */
package com.melronix.core;

import java.util.List;
import java.util.Set;

public final class FeedSyncRunnable2 implements Runnable {
    public List firstList;
    public Set chatIds;
    public boolean flag;
    public Runnable completion;
    public List secondList;
    public FeedSyncHandler$13 owner;

    @Override
    public final void run() {
        // completion is passed along, not run here, so the handler decides whether and when it
        // runs.
        FeedSyncHandler$13.lambda$filterFeedSuccess$4(
                this.owner,
                this.firstList,
                this.chatIds,
                this.flag,
                this.completion,
                this.secondList);
    }
}
