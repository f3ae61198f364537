/*
 * Captures owner and two flags so that FeedSyncHandler$2.lambda$onFeedSyncStart$5 can run later as
 * a Runnable.
 */
package com.melronix.core;

public final class FeedSyncStartTask implements Runnable {
    public boolean firstFlag;
    public boolean secondFlag;
    public FeedSyncHandler$2 owner;

    @Override
    public final void run() {
        FeedSyncHandler$2.lambda$onFeedSyncStart$5(
                this.owner, this.firstFlag, this.secondFlag);
    }
}
