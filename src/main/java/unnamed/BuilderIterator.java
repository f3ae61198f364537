/*
 * Walks a Kotlin MapBuilder by slot index and yields entries, keys or values, chosen by kind (0,
 * 1, or anything else). Each next call checks for comodification and reads the slot at nextIndex.
 * It records that slot as lastIndex, advances nextIndex and calls initNext to position the cursor
 * for the following call. The cursor state lives in fields inherited from TableView.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class BuilderIterator extends TableView implements Iterator, ReadOnlyIterable {
    public final int kind;

    public BuilderIterator(MapBuilder map, int kind) {
        super(0);

        this.kind = kind;

        // Fails with NullPointerException on a null map before any field is set.
        map.getClass();

        this.map = map;
        // Before the first next call, lastIndex holds -1, which lies outside every valid slot;
        // initNext runs last, after map and expectedModCount are in place.
        this.lastIndex = -1;
        this.expectedModCount = map.modCount;
        initNext();
    }

    @Override
    public Object next() {
        BuilderIterator self;
        MapBuilder mapBuilder;
        Object result;

        switch (this.kind) {
            case 0: { // EntryIterator
                self = this;
                self.checkForComodification();
                int index = self.nextIndex;
                mapBuilder = (MapBuilder) self.map;
                // Once nextIndex reaches the builder's length, no slot is read. For example, with
                // length 3 and nextIndex 3 the call goes to ErrorThrower.throwNoSuchElement
                // instead.
                if (index >= mapBuilder.length) {
                    ErrorThrower.throwNoSuchElement();
                    return null;
                }
                self.nextIndex = index + 1;
                self.lastIndex = index;
                result = new EntryHolder();
                EntryHolder entry = (EntryHolder) result;
                entry.map = mapBuilder;
                entry.index = index;
                // The entry captures the builder's modCount as it is when the entry is handed out.
                entry.expectedModCount = mapBuilder.modCount;
                // The store-store fence keeps the entry's field writes ordered before any later
                // store that could publish the entry.
                VarHandle.storeStoreFence();
                self.initNext();
                return entry;
            }
            case 1: { // KeyIterator
                self = this;
                self.checkForComodification();
                int index = self.nextIndex;
                mapBuilder = (MapBuilder) self.map;
                if (index >= mapBuilder.length) {
                    ErrorThrower.throwNoSuchElement();
                    return null;
                }
                self.nextIndex = index + 1;
                self.lastIndex = index;
                Object[] keys = mapBuilder.keysArray;
                Object key = keys[index];
                self.initNext();
                return key;
            }
            default: { // ValueIterator
                self = this;
                self.checkForComodification();
                int index = self.nextIndex;
                mapBuilder = (MapBuilder) self.map;
                if (index >= mapBuilder.length) {
                    ErrorThrower.throwNoSuchElement();
                    return null;
                }
                self.nextIndex = index + 1;
                self.lastIndex = index;
                Object[] values = mapBuilder.valuesArray;
                values.getClass();
                // Reads through lastIndex, which was just set to index, so the value comes from
                // the same slot. For example, nextIndex 2 returns valuesArray[2] and leaves
                // nextIndex at 3; the getClass call before it fails fast on a null valuesArray.
                Object value = values[self.lastIndex];
                self.initNext();
                return value;
            }
        }
    }
}
