/*
 * Turns a list into an Annotations value, reusing one shared empty instance for every empty list.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ListWrapperFactory {
    public static final EmptyCollection emptyInstance = new EmptyCollection();
    public static final ListWrapperFactory instance = new ListWrapperFactory();

    public static Annotations create(List list) {
        if (list.isEmpty()) {
            return emptyInstance;
        }
        // Stores the given list itself without copying it; a null list has already failed at
        // isEmpty.
        ListHolder obj = new ListHolder(0);
        obj.items = list;
        VarHandle.storeStoreFence();
        return obj;
    }
}
