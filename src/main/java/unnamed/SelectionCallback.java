/*
 * Receives a JSON string holding the selected text and sends it as an event. The event carries the
 * tapped menu item's label and key along with the selection, and the action mode is closed
 * afterwards.
 */
package unnamed;

import android.view.ActionMode;
import android.view.MenuItem;
import android.webkit.ValueCallback;

import com.facebook.react.bridge.WritableMap;

import java.lang.invoke.VarHandle;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SelectionCallback implements ValueCallback {

    /**
     * menuItem, eventData, actionMode and callback must all be set before the value arrives; the
     * item's id selects the entry map from the web view's menuItems.
     */
    public MenuItem menuItem;

    public WritableMap eventData;

    public ActionMode actionMode;

    public CustomActionModeCallback callback;

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        String string;
        String json = (String) value;
        WebView2 webView = this.callback.webView;
        Map map = (Map) webView.menuItems.get(this.menuItem.getItemId());
        WritableMap writableMap = this.eventData;
        writableMap.putString("label", (String) map.get("label"));
        writableMap.putString("key", (String) map.get("key"));
        // Any JSON error, including a missing selection field, gives an empty selectedText instead
        // of failing.
        try {
            string = new JSONObject(json).getString("selection");
        } catch (JSONException unused) {
            string = "";
        }
        writableMap.putString("selectedText", string);
        ResultEvent event = new ResultEvent(WebViewContainer.findParentId(webView));
        event.data = writableMap;
        // Orders the writes to the event before dispatch makes it visible elsewhere.
        VarHandle.storeStoreFence();
        webView.dispatchEvent(webView, event);
        this.actionMode.finish();
    }
}
