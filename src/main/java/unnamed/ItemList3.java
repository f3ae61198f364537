/*
 * Holds an item list. Equality compares the lists via TextUtils2.safeEquals, and a null or
 * different-typed other is never equal.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList3 {

	public static final ItemListCompanion Companion = new ItemListCompanion();
	public ArrayList items;

	public final boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (!(other instanceof ItemList3)) {
			return false;
		}
		return TextUtils2.safeEquals(items, ((ItemList3)other).items);
	}
}
