/*
 * Serves as one Runnable type for several deferred callbacks. The constructor fixes a kind code,
 * and the caller fills index, target and argument before the task runs. run casts target and
 * argument to the types its kind expects and passes index along. Kinds with no case, such as 9, 11
 * or 12, fall through to the default WebRTCModule.r call.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Pair;

import com.brentvatne.react.VideoManagerModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.toast.ToastModule;
import com.oney.WebRTCModule.WebRTCModule;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.LiveLocationHandler;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.functions.Function1;
import androidx.concurrent.futures.CallbackToFutureAdapter;

// Forwards the captured index and argument to the target selected by kind.
public final class DispatchRunnable5 implements Runnable {
    public final int kind;
    /**
     * Passed as an int to each call; in kind 7 it is an error code, where -1 means none.
     */
    public int index;
    public Object target;
    public Object argument;

    /**
     * The argument is stored as the kind code, not as index.
     */
    public DispatchRunnable5(int argIndex) {
        this.kind = argIndex;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((PositionedEmitter) target).delegate.emit(index, argument);
                return;
            case 5: {
                ListenerDispatcher entry = (ListenerDispatcher) target;
                ((TransferProgressListener) argument).onProgress(entry.id, entry.sink, index);
                return;
            }
            case 6:
                FeedSyncHandler.handleFeedUpdate((FeedSyncHandler) target, (int[]) argument, index);
                return;
            case 7: {
                androidx.media3.common.util.ListenerSet.Event action = (androidx.media3.common.util.ListenerSet.Event) argument;
                int errorCode = index;
                // Subscriptions marked loading are skipped. Each other one has the error code
                // recorded unless it is -1, is flagged pinned, and then receives the action with
                // its key.
                for (KeyHolder subscription : (CopyOnWriteArraySet<KeyHolder>) target) {
                    if (!subscription.isLoading) {
                        if (errorCode != -1) {
                            subscription.callback.record(errorCode);
                        }
                        subscription.isPinned = true;
                        action.invoke(subscription.key);
                    }
                }
                return;
            }
            case 8:
                LiveLocationHandler.dispatchLiveLocationSet((LiveLocationHandler) target, index, (List) argument);
                return;
            case 10:
                ((Holder2) target).update(index, argument);
                return;
            case 13:
                VideoManagerModule.h((VideoManagerModule) target, index, (Function1) argument);
                return;
            case 14:
                WebRTCModule.s((WebRTCModule) target, index, (Promise) argument);
                return;
            // Any unlisted kind reaches this branch, so target must be a WebRTCModule and argument
            // a ReadableMap.
            default:
                WebRTCModule.r((WebRTCModule) target, index, (ReadableMap) argument);
                return;
        }
    }
}
