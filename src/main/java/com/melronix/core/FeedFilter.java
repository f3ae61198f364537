/*
 * A String predicate that hands every test to FeedSyncHandler$13.lambda$filterFeedSuccess$2
 * together with owner.
 */
package com.melronix.core;

import java.util.function.Predicate;

public final class FeedFilter implements Predicate {
    public FeedSyncHandler$13 owner;

    @Override
    public final boolean test(Object obj) {
        return FeedSyncHandler$13.lambda$filterFeedSuccess$2(
                this.owner, (String) obj);
    }
}
