/*
 * On each change notification, clears a FlagCache's cached values and bumps a shared counter under
 * the cache lock, then inspects the cache's listeners under the cache's own monitor.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import java.util.Iterator;

public final class FlagObserver extends ContentObserver {


    public final FlagCache holder;

    public FlagObserver(FlagCache cache, Handler handler)
    {
        // A null Handler makes ContentObserver run onChange directly on the thread that delivers
        // the notification.
        super(null);
        this.holder = cache;
    }

    @Override
    public final void onChange(boolean selfChange) {
        FlagCache cache = holder;
        synchronized (cache.lock)
        {
            cache.cachedValues = null;
            com.google.android.gms.internal.auth.c.h.incrementAndGet();
        }
        synchronized (cache)
        {
            Iterator iterator = cache.listeners.iterator();
            // An empty listener list returns normally; otherwise only the first entry is checked,
            // and a null entry throws NullPointerException.
            if (iterator.hasNext())
            {
                if (iterator.next() == null)
                {
                    throw null;
                }
                // a registered non-null entry is not of a supported listener type
                throw new ClassCastException();
            }
        }
    }
}
