/*
 * A PropertyGatherer that reads its elements straight from an Object array by index. The shared
 * EMPTY instance is built with 0, 0 and an empty array, so get throws
 * ArrayIndexOutOfBoundsException for every index.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class EmptyItemArray extends PropertyGatherer {

    public Object[] items;

    public EmptyItemArray(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final Object get(int i) {
        return items[i];
    }

    public static final EmptyItemArray EMPTY;

    static {
        var emptyArray = new Object[0];
        var group = new EmptyItemArray(0, 0);
        group.items = emptyArray;

        VarHandle.storeStoreFence();
        EMPTY = group;
    }
}
