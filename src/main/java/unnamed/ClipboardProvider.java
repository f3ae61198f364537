/*
 * Gets the system ClipboardManager from context the first time it is needed and caches it in a
 * field.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardProvider implements ClipboardAccess {
    public Context context;
    public ClipboardManager clipboardManager;

    public final ClipboardManager getClipboardManager() {
        // context must be set before the first call. If the lookup yields null, the field stays
        // null and the lookup runs again on the next call.
        if (this.clipboardManager == null) {
            Object systemService = this.context.getSystemService("clipboard");
            this.clipboardManager = (ClipboardManager) systemService;
        }
        return this.clipboardManager;
    }

}
