/*
 * Runnable that forwards a stored target, payload and two ints to one of five static calls chosen
 * by kind. One task class can therefore carry deferred work for loading active chats, contacts
 * sync progress, feed sync progress, a map view rendering thread, or a toast. The creator sets the
 * public fields before run. In each branch, target and payload are cast to the types that branch
 * expects, so a mismatched object throws ClassCastException only when the task runs.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import com.esri.arcgisruntime.mapping.view.GeoView;
import com.facebook.react.modules.toast.ToastModule;
import com.melronix.core.ChatsHandler;
import com.melronix.core.ContactsSyncHandler;
import com.melronix.core.FeedSyncHandler;

public final class NotifyProgressTask implements Runnable {

    public int intArg1;
    public int intArg2;
    public final int kind;
    public Object target;
    public Object payload;

    /**
     * kind is fixed at construction; target, payload and the ints are assigned separately
     * afterward.
     */
    public NotifyProgressTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 pick the chats, contacts, feed and rendering calls; any other value,
        // negatives included, goes to the toast call.
        switch (kind) {
            case 0:
                ChatsHandler.runLoadActiveChats(
                        (ChatsHandler) target,
                        intArg1,
                        intArg2,
                        (ChatsHandler.ILoadChatsCallback) payload
                );
                break;
            case 1:
                // Contacts and feed progress take the payload before the two ints, while chat
                // loading takes it after them.
                ContactsSyncHandler.invokeNotifyContactsSyncProgress(
                        (ContactsSyncHandler) target,
                        (ContactsSyncHandler.ContactsSyncStep) payload,
                        intArg1,
                        intArg2
                );
                break;
            case 2:
                FeedSyncHandler.invokeNotifyFeedSyncProgress(
                        (FeedSyncHandler) target,
                        (FeedSyncHandler.FeedSyncStep) payload,
                        intArg1,
                        intArg2
                );
                break;
            case 3:
                GeoView.RenderingThread.l(
                        (GeoView.RenderingThread) target,
                        (SurfaceTexture) payload,
                        intArg1,
                        intArg2
                );
                break;
            default:
                ToastModule.b(
                        (ToastModule) target,
                        (String) payload,
                        intArg1,
                        intArg2
                );
        }
    }
}
