/*
 * Passes the wrapped platform ContentInfo to View.performReceiveContent and wraps whatever content
 * the view leaves unhandled.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public abstract class ContentReceiver {
    public static ValueHolder5 onReceiveContent(View view, ValueHolder5 wrapper) {
        ContentInfo contentInfoCompat = (ContentInfo) wrapper.value.target;
        Objects.requireNonNull(contentInfoCompat);
        ContentInfo platInfo = view.performReceiveContent(contentInfoCompat);
        // A null result means the view consumed all of the content, so nothing is left to return.
        if (platInfo == null) return null;
        // The same object back means nothing was consumed, so the original wrapper is returned
        // unchanged.
        if (platInfo == contentInfoCompat) {
            return wrapper;
        }
        SearchFormatter formatter = new SearchFormatter(25);
        formatter.target = platInfo;
        // The store-store fence orders the write of target before the new wrapper can be seen
        // elsewhere.
        VarHandle.storeStoreFence();
        return new ValueHolder5(formatter);
    }
}
