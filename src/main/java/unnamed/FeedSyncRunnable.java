/*
 * Runs one of four sync calls, chosen by the kind fixed at construction, and passes it target and
 * both flags. Kinds 0, 1 and 2 cast target to FeedSyncHandler and then sync, refresh or reload its
 * feeds. The fields must be set before run is called.
 */
package unnamed;

import com.melronix.core.FeedSyncHandler;

public final class FeedSyncRunnable implements Runnable {
    public Object target;
    public boolean flag1;
    public boolean flag2;

    public final int kind;

    public FeedSyncRunnable(int x) {
        this.kind = x;
    }

    public void run() {
        switch (this.kind) {
            case 0:
                Object arg = target;
                boolean val1 = flag1;
                boolean val2 = flag2;
                FeedSyncHandler.syncFeeds((FeedSyncHandler)arg, val1, val2);
                break;
            case 1:
                arg = target;
                val1 = flag1;
                val2 = flag2;
                FeedSyncHandler.refreshFeeds((FeedSyncHandler)arg, val1, val2);
                break;
            case 2:
                arg = target;
                val1 = flag1;
                val2 = flag2;
                FeedSyncHandler.reloadFeeds((FeedSyncHandler)arg, val1, val2);
                break;
            // Every kind other than 0, 1 or 2 ends up here, so target must then be a SyncRequest;
            // otherwise the cast throws. The update goes to that request's controller.
            default:
                SyncRequest arg1 = (SyncRequest)target;
                boolean val11 = flag1;
                boolean val22 = flag2;
                SyncController.updateSync((SyncController)arg1.controller, val11, val22);

        }

    }
}
