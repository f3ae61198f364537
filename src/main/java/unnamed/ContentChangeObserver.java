/*
 * Forwards every content change to np2.onContentChanged, including changes this observer caused
 * itself. Delivery runs on a Handler bound to the Looper of the thread that constructs it, so that
 * thread must have one.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final np2 callback;

    public ContentChangeObserver(np2 callback) {
        super(new Handler());
        this.callback = callback;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public final void onChange(boolean selfChange) {
        callback.onContentChanged();
    }
}
