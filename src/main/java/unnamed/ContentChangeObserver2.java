/*
 * Reacts to a content change by clearing the owner's cached map under its cache lock, then walking
 * the owner's observer list under a separate observer lock.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import java.util.Iterator;

public final class ContentChangeObserver2 extends ContentObserver {

    public final ContentConfigLoader owner;

    public ContentChangeObserver2(ContentConfigLoader owner, Handler handler) {
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentConfigLoader cil = owner;
        // Each section takes its own lock, so the cache section and the observer section never
        // hold both locks at once.
        synchronized (cil.cacheLock) {
            cil.cachedMap = null;
        }

        synchronized (cil.observerLock) {
            // any registered observer fails: a null entry with a NullPointerException, others with a ClassCastException
            Iterator iterator = cil.observers.iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }
}
