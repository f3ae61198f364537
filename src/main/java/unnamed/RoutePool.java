/*
 * Tracks one route's pool entries: leased entries in a HashSet and available ones in a LinkedList.
 * release takes an entry out of the leased set and puts it back only when reusable; removeEntry
 * drops it from whichever collection holds it.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedList;

public final class RoutePool {
    public Object route;

    public HashSet leased;
    public LinkedList available;

    public final void release(final PoolEntry entry, final boolean reusable) {
        if (leased.remove(entry)) {
            if (reusable) {
                // Added at the front, so the most recently released entry is first in the list.
                available.addFirst(entry);
            }
        } else {
            // An entry not found in the leased set is passed to ErrorReporter, and neither
            // collection changes.
            ErrorReporter.report("Entry ", entry, " has not been leased from this pool");
        }
    }

    public final void removeEntry(final PoolEntry entry) {
        if (!available.remove(entry)) {
            leased.remove(entry);
        }
    }

    @Override
    public final String toString() {
        return "[route: " + route + "][leased: " + leased.size() + "][available: " + available.size() + "]";
    }
}
