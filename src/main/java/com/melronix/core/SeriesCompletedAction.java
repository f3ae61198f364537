/*
 * Listens for BackgroundWorkerSeries completion. onSeriesCompleted calls
 * FeedSyncHandler$13.lambda$groupProcessing$1 with owner, the completion Runnable and feedChatIDs.
 */
package com.melronix.core;

import com.melronix.core.utils.BackgroundWorkerSeries;

import java.util.Set;

public final class SeriesCompletedAction implements BackgroundWorkerSeries.OnSeriesCompletedListener {
    public Set feedChatIDs;
    public Runnable completion;
    public FeedSyncHandler$13 owner;

    @Override
    public final void onSeriesCompleted() {
        FeedSyncHandler$13.lambda$groupProcessing$1(
                this.owner, this.completion, this.feedChatIDs);
    }
}
