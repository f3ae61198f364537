/*
 * Continues a feed sync after contacts have synced. On contacts success it runs the roles/lists
 * sync trigger. If that reports true, it starts the feed pull on the network executor with the
 * last feed ETag and the two captured flags; otherwise it records a network-error failure. On each
 * failure path it clears the sync-in-progress flag and notifies the loading listener when one is
 * set.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.utils.Logger;

class FeedSyncHandler$2 implements ContactsSyncHandler.IContactsSyncCallback {
    final boolean val$block20ChatSync;
    final boolean val$fromNotification;
    final FeedSyncHandler this$0;

    public FeedSyncHandler$2(FeedSyncHandler feedSyncHandler, boolean z, boolean z2) {
        this.val$block20ChatSync = z;
        this.val$fromNotification = z2;
        this.this$0 = feedSyncHandler;
    }

    private void startFeedPull(boolean z, boolean z2) {
        FeedSyncHandler.pullFeed(this.this$0, FeedSyncHandler.getLastFeedETag(this.this$0), z, FeedSyncHandler.getLoadingListener(this.this$0), z2);
    }

    private void onRolesListsSynced(boolean z, boolean z2, Boolean bool) {
        if (!bool.booleanValue()) {
            Logger.error(FeedSyncHandler.getTag(), "TW-ERROR: Incremental roles/lists sync failed, aborting feed pull");
            // A roles/lists failure is always recorded as NETWORK_ERROR, and a contacts failure as
            // SERVER_PROBLEM, whatever the underlying reason.
            FeedSyncHandler.setLastSyncFailure(this.this$0, IBackend.GenericNetFailureReason.NETWORK_ERROR);
            FeedSyncHandler.getSyncInProgress(this.this$0).set(false);
            if (FeedSyncHandler.getLoadingListener(this.this$0) != null) {
                FeedSyncHandler.getLoadingListener(this.this$0).loadingError();
                return;
            }
            return;
        }
        // On success syncInProgress is left set here, and the pull is handed to the network
        // executor.
        FeedSyncHandler.getAppExecutors(this.this$0).networkIO().execute(() -> startFeedPull(z, z2));
    }

    @Override
    public void contactsSyncFailure(IBackend.ContactsSyncFailureReason contactsSyncFailureReason) {
        Logger.error(FeedSyncHandler.getTag(), "Cannot sync contacts %s", String.valueOf(contactsSyncFailureReason));
        FeedSyncHandler.setLastSyncFailure(this.this$0, IBackend.GenericNetFailureReason.SERVER_PROBLEM);
        FeedSyncHandler.getSyncInProgress(this.this$0).set(false);
        if (FeedSyncHandler.getLoadingListener(this.this$0) != null) {
            FeedSyncHandler.getLoadingListener(this.this$0).loadingError();
        }
    }

    @Override
    public void contactsSyncSuccess() {
        boolean z = this.val$block20ChatSync;
        boolean z2 = this.val$fromNotification;
        FeedSyncHandler.getRolesListsSyncTrigger(this.this$0).run(bool -> onRolesListsSynced(z, z2, bool));
    }
}
