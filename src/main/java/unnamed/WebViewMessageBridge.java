/*
 * Receives postMessage calls from page JavaScript and, when the host allows messaging, wraps each
 * message in a task handed to host.post; otherwise it logs a warning and drops the message.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import java.lang.invoke.VarHandle;

public final class WebViewMessageBridge {

    /**
     * ReactWebView is the webview that is being bridged.
     */
    public ReactWebView host;

    @JavascriptInterface
    @SuppressWarnings("unused")
    public void postMessage(String message) {
        ReactWebView host = this.host;
        if (host.getMessagingEnabled()) {
            RunnableTask task = new RunnableTask(8);
            task.owner = this;
            task.payload = message;
            // The fence orders the writes to the task's owner and payload before the task is
            // handed to host.post.
            VarHandle.storeStoreFence();
            host.post(task);
            return;
        }
        Log3.warn("RNCWebViewBridge", "ReactNativeWebView.postMessage method was called but messaging is disabled. Pass an onMessage handler to the WebView.");
    }
}
