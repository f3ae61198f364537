/*
 * Puts a local HashMap in front of TransactionStore: lookups read only this map, and removals
 * clear both the store and the map.
 */
package unnamed;

import java.util.HashMap;

public final class TransactionCache extends TransactionStore {
    public final HashMap cache = new HashMap();

    @Override
    public final TransactionEntry findEntry(Object obj) {
        return (TransactionEntry) this.cache.get(obj);
    }

    @Override
    public final Object removeEntry(Object obj) {
        Object removeEntry = super.removeEntry(obj);
        this.cache.remove(obj);
        return removeEntry;
    }
}
