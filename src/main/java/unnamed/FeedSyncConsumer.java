/*
 * Adapts a Consumer callback to FeedSyncHandler.handleSyncResult. It passes the stored handler and
 * both flags along with the received value, which must be a Boolean or the cast throws.
 */
package unnamed;

import com.melronix.core.FeedSyncHandler;

import java.util.function.Consumer;

public final class FeedSyncConsumer implements Consumer {
    public FeedSyncHandler handler;
    public boolean showProgress;
    public boolean forceRefresh;

    @Override
    public final void accept(Object o) {
        FeedSyncHandler.handleSyncResult(handler, showProgress, forceRefresh, (Boolean) o);
    }
}
