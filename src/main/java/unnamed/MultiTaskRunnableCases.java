// Library-internal cases moved out of unnamed.MultiTaskRunnable: a copy of react-native-webview's message dispatch (kind 1) that no compiled
// code constructs; it stays out of the build (README).
package unnamed;

import android.util.Log;
import android.view.MenuItem;
import com.calendarevents.RNCalendarEvents;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.reactnativecommunity.webview.RNCWebViewMessagingModule;
import java.lang.invoke.VarHandle;

/**
 * run dispatches on kind, and only kind 1 does anything. Owner supplies the messaging setup, state
 * is the view the event refers to, value feeds the event factory, and callback becomes the "data"
 * string.
 */
final class MultiTaskRunnableCases {
    Object state;
    Object value;
    Object callback;
    Object owner;
    int kind;

    Object run() {
        switch (kind) {
            case 1: {
                ReactWebView webView = (ReactWebView) this.owner;
                ReactWebView wv = (ReactWebView) this.state;
                RNCWebViewMessagingModule messagingModule = webView.messagingModule;
                MessageEventFactory eventFactory = webView.eventFactory;

                // Without an event factory, no message is sent at all.
                if (eventFactory != null) {
                    WritableMap event = eventFactory.createEvent(wv, (String) this.value);
                    event.putString("data", (String) this.callback);
                    // When a messaging module exists, the event is nested under "nativeEvent" with
                    // the module name and sent to that module. Otherwise it is dispatched as a
                    // TopMessageEvent addressed by the view's id.
                    if (messagingModule != null) {
                        WritableNativeMap other = new WritableNativeMap();
                        other.putMap("nativeEvent", event);
                        other.putString("messagingModuleName", webView.messagingModuleName);
                        messagingModule.onMessage(other);
                    } else {
                        TopMessageEvent messageEvent = new TopMessageEvent(WebViewContainer.viewIdOf(wv));
                        messageEvent.data = event;
                        // The fence orders the data field write before the event is handed to
                        // dispatchEvent.
                        VarHandle.storeStoreFence();
                        webView.dispatchEvent(wv, messageEvent);
                    }
                }
                return null;
            }
        }
        return null;
    }
}
