/*
 * Iterates over a flat array of alternating keys and values, producing one map entry per pair.
 * Each entry is linked back to `map`.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PairIterator extends ArrayElement {

    public BackingMap map;

    @Override
    public final Object next() {
        int index = this.index;
        // Moves ahead by two per call. Example: index 4 reads `elements[4]` as the key and
        // `elements[5]` as the value, and leaves the index at 6. The caller must make sure `index
        // + 1` is still within the array.
        this.index = index + 2;
        BackingMap map = this.map;
        Object[] elements = this.elements;
        Object key = elements[index];
        Object value = elements[index + 1];
        MapEntry entry = new MapEntry(key, value);
        entry.map = map;
        entry.currentValue = value;
        VarHandle.storeStoreFence();
        return entry;
    }
}
