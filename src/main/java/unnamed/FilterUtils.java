/*
 * Keeps the indexed items whose index lies within an inclusive range and appends them to a copy of
 * a base list. The working copy is then passed to ListUtils.release with the shared pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class FilterUtils {
    // Copies the collection and appends every item whose index lies within [startIndex, endIndex].
    public static final List filterByIndexRange(
        int startIndex,
        int endIndex,
        ArrayList indexedSPANS,
        List collection) {
        // With no candidates, the base collection is ignored and the shared empty list is
        // returned, not a copy of collection.
        if (indexedSPANS.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        List list = CollectionsKt.toMutableList(collection);
        int size = indexedSPANS.size();
        for (int i = 0; i < size; i++) {
            Indexed indexed = (Indexed) indexedSPANS.get(i);
            int sSPAN = indexed.getIndex();
            if (startIndex <= sSPAN && sSPAN <= endIndex) {
                list.add(indexed);
            }
        }
        // The result is copied out before the working list is released, so the caller never holds
        // the list handed to the pool.
        List result = new ArrayList(list);
        ListUtils.release(pool, list);
        return result;
    }

    public static final int ZERO = 0;

    public static final MultiComparator pool = new MultiComparator(20);
}
