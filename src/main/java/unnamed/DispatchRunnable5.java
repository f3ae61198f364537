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
    public int index;
    public Object target;
    public Object argument;

    public DispatchRunnable5(int argIndex) {
        this.kind = argIndex;
    }

    @Override
    public final void run() {
        // kind is fixed at construction and picks both the cast of target and argument and the
        // call made; a mismatched pair throws ClassCastException.
        switch (kind) {
            case 0:
                ((IndexedEventListener) target).onStatus(this.index, (StatusEvent) this.argument);
                return;
            case 1:
                ((IndexedEventListener) target).onUpdate(this.index, (UpdateEvent) this.argument);
                return;
            case 2: {
                Serializable payload = (Serializable) ((PooledHolder) argument).wrapped;
                String key = (String) ((ComponentResultRegistry) target).a_3.get(index);
                // A request index with no registered key drops the result silently.
                if (key == null) {
                    return;
                }
                CallbackEntry entry = (CallbackEntry) ((ComponentResultRegistry) target).e.get(key);
                // With no live callback the result is parked in f under the key and the key is
                // dropped from g, so a later registration can collect it.
                if (entry == null || entry.callback == null) {
                    ((ComponentResultRegistry) target).g.remove(key);
                    ((ComponentResultRegistry) target).f.put(key, payload);
                } else {
                    ResultCallback4 callback = entry.callback;
                    // The callback fires only if the key was still pending in d, so a result is
                    // delivered at most once.
                    if (((ComponentResultRegistry) target).d.remove(key)) {
                        callback.onResult(payload);
                    }
                }
                return;
            }
            case 3: {
                ComponentResultRegistry registry = (ComponentResultRegistry) target;
                int requestId = index;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.argument;

                // Result code 0 with the exception packed into an intent lets the sender failure
                // reach the caller as an ordinary cancelled result.
                registry.a(
                        requestId,
                        0,
                        new Intent()
                                .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                );
                return;
            }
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
                ActionInvoker2 action = (ActionInvoker2) argument;
                int errorCode = index;
                // CopyOnWriteArraySet allows iteration while subscriptions are added or removed
                // elsewhere.
                for (KeyHolder subscription : (CopyOnWriteArraySet<KeyHolder>) target) {
                    // Subscriptions still loading are skipped entirely and are neither pinned nor
                    // invoked.
                    if (!subscription.isLoading) {
                        // -1 means no error code, so nothing is recorded.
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
            case 9: {
                PeriodEventForwarder forwarder = (PeriodEventForwarder) target;
                Pair eventData = (Pair) argument;
                int sessionIndex = index;
                ((PlaybackEventCollector) forwarder.host.collector).reportMediaEvent((Integer) eventData.first, (PeriodId) eventData.second, sessionIndex);
                return;
            }
            case 10:
                ((Holder2) target).update(index, argument);
                return;
            case 11:
                ToastModule.a((ToastModule) target, (String) argument, index);
                return;
            case 12:
                ((CompleterCallback) target).complete((CallbackToFutureAdapter.Completer) this.argument, this.index);
                return;
            case 13:
                VideoManagerModule.h((VideoManagerModule) target, index, (Function1) argument);
                return;
            case 14:
                WebRTCModule.s((WebRTCModule) target, index, (Promise) argument);
                return;
            default:
                WebRTCModule.r((WebRTCModule) target, index, (ReadableMap) argument);
                return;
        }
    }
}
