/*
 * A numeric value backed by a list of NumericValue items that reads as its only element. Each
 * scalar getter goes through getSingle, which demands exactly one item. Equality and hash come
 * from the item list, and iteration walks the items in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class WrappedValueList extends NumericValue implements Iterable {
    public final ArrayList items = new ArrayList();

    public final NumericValue getSingle() {
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        // Any other size, zero included, is reported through IllegalStateHelper with the actual
        // size in the message; the null return is reached only if that helper returns.
        if (size == 1) {
            return (NumericValue) arrayList.get(0);
        }
        IllegalStateHelper.throwIllegalStateMessage(BuilderUtils.concatIntString(size, "Array must have size 1, but has size "));
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof WrappedValueList) && ((WrappedValueList) obj).items.equals(this.items));
    }

    @Override
    public final boolean getBoolean() {
        return getSingle().getBoolean();
    }

    @Override
    public final double getDouble() {
        return getSingle().getDouble();
    }

    @Override
    public final int getInt() {
        return getSingle().getInt();
    }

    @Override
    public final long getLong() {
        return getSingle().getLong();
    }

    @Override
    public final String getString() {
        return getSingle().getString();
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
