/*
 * Forwards its Boolean input, with two stored flags and owner, to
 * FeedSyncHandler$2.lambda$onFeedSyncStart$3.
 */
package com.melronix.core;

import java.util.function.Consumer;

public final class FeedSyncConsumer implements Consumer {
    public boolean firstFlag;
    public boolean secondFlag;
    public FeedSyncHandler$2 owner;

    @Override
    public final void accept(Object incremental) {
        // The input is cast to Boolean, so accepting any other type throws ClassCastException.
        FeedSyncHandler$2.lambda$onFeedSyncStart$3(
                this.owner,
                this.firstFlag,
                this.secondFlag,
                (Boolean) incremental);
    }
}
