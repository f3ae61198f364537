/*
 * Per-listener counts and an item list guarded by one shared lock object; getCount answers 0 for a
 * listener not in the map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SynchronizedCounterList implements Iterable {

    public Object lock;
    public HashMap counts;
    public Set keys;
    public List items;

    public final int getCount(ListenerDispatcher listener) {
        int value;
        synchronized (lock) {
            // The presence check and the lookup share one lock hold; a key mapped to null would
            // throw on intValue.
            value = counts.containsKey(listener) ? ((Integer) counts.get(listener)).intValue() : 0;
        }
        return value;
    }

    @Override
    public final Iterator iterator() {
        synchronized (lock) {
            return items.iterator();
        }
    }
}
