/*
 * Load result that wraps a non-null item list, with equality, hash and text all taken from that
 * list.
 */
package unnamed;

import java.util.List;

public final class Success implements LoadResult
{
	public final List items;

	public Success(List items) {
        super();
        // getClass() throws NullPointerException on a null list, so hashCode can rely on items
        // being set.
        items.getClass();
        this.items = items;
    }

    @Override
    public final boolean equals(Object thiz) {
		if (this == thiz) {
		    return true;
		}
		if (!(thiz instanceof Success)) {
		    return false;
		}
        final Success success = (Success)thiz;
		if (!TextUtils2.safeEquals(this.items, success.items)) {
		    return false;
		}
		return true;
	}

    @Override
    public final int hashCode() {
		return this.items.hashCode();
	}

    @Override
    public final String toString() {
		return "Success(items=" + this.items + ")";
	}
}
