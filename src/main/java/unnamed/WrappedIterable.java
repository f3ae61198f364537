/*
 * Iterable over the given ArrayList, stored without copying, so iteration reflects later changes
 * to the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class WrappedIterable implements Iterable {
    public final ArrayList items;

    public WrappedIterable(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
