/*
 * Holds a list of items in a final field; EMPTY is a shared instance backed by Kotlin's empty
 * list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ItemList {
    public static final ItemListCompanion Companion = new ItemListCompanion();
    public static final ItemList EMPTY = new ItemList(EmptyList.INSTANCE);

    public final List items;
    
    public ItemList(List list) {
        this.items = list;
    }
}
