// Library-internal cases moved out of unnamed.DispatchRunnable5: copies of androidx.activity ActivityResultRegistry launch/intent-sender dispatch, media3 analytics period events, React Native ToastModule and CameraX completer internals that no compiled code constructs; they stay out of the build (README).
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

/**
 * Selects one small action by label and runs it on target, argument and index: a result delivery,
 * an intent-sender failure report, a period event forward, a toast, a completer hand-off or an
 * indexed listener call.
 */
final class DispatchRunnable5Cases {
    Object invoke(int label) {
        switch (label) {
            case 2: {
                // The wrapped object is the payload, and index is the request number used to find
                // its key.
                Serializable payload = (Serializable) ((PooledHolder) argument).wrapped;
                String key = (String) ((ComponentResultRegistry) target).a_3.get(index);
                // An index with no key means there is nothing to deliver, so none of the maps
                // below is touched.
                if (key == null) {
                    return;
                }
                CallbackEntry entry = (CallbackEntry) ((ComponentResultRegistry) target).e.get(key);
                // With no entry, or an entry without a callback, the key is taken out of g and the
                // payload is parked in f rather than delivered.
                if (entry == null || entry.callback == null) {
                    ((ComponentResultRegistry) target).g.remove(key);
                    ((ComponentResultRegistry) target).f.put(key, payload);
                } else {
                    ResultCallback4 callback = entry.callback;
                    // The callback runs only when d.remove reports the key was present, so a
                    // second delivery for the same key finds it gone and is dropped.
                    if (((ComponentResultRegistry) target).d.remove(key)) {
                        callback.onResult(payload);
                    }
                }
                return;
            }
            case 3: {
                ComponentResultRegistry registry = (ComponentResultRegistry) target;
                int requestId = index;
                // A failed intent-sender launch is turned into an ordinary result for the same
                // request id instead of being thrown.
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.argument;

                // Result code 0 equals Activity.RESULT_CANCELED, and the exception travels as an
                // extra under the SEND_INTENT_EXCEPTION key of the returned intent.
                registry.a(
                        requestId,
                        0,
                        new Intent()
                                .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                );
                return;
            }
            case 9: {
                PeriodEventForwarder forwarder = (PeriodEventForwarder) target;
                // The pair holds the Integer in first and the PeriodId in second, and index is
                // forwarded as the session index.
                Pair eventData = (Pair) argument;
                int sessionIndex = index;
                ((PlaybackEventCollector) forwarder.host.collector).reportMediaEvent((Integer) eventData.first, (PeriodId) eventData.second, sessionIndex);
                return;
            }
            case 11:
                // The message and index go straight to ToastModule.a; nothing is checked here.
                ToastModule.a((ToastModule) target, (String) argument, index);
                return;
            case 12:
                ((CompleterCallback) target).complete((CallbackToFutureAdapter.Completer) this.argument, this.index);
                return;
            // Labels 0 and 1 both call the listener with index first and differ only in the method
            // and the event type.
            case 0:
                ((IndexedEventListener) target).onStatus(this.index, (StatusEvent) this.argument);
                return;
            case 1:
                ((IndexedEventListener) target).onUpdate(this.index, (UpdateEvent) this.argument);
                return;
        }
        // A label with no case falls through to here and yields null.
        return null;
    }
}
