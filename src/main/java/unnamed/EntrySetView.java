/*
 * Presents a LinkedTreeMap as a live Set without copying it: every call reads or changes the
 * backing map, so removals through the set show up in the map. The kind chosen at construction is
 * handed on to EntryIterator, so iteration matches the view. Lookups call the map's find with its
 * second argument false. A matching node is removed by passing it to the map's c method. Adding is
 * not overridden, so it keeps AbstractSet's default behaviour.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// Kind 0 views the map's entries, any other kind its keys.
public final class EntrySetView extends AbstractSet {

    public final int kind;

    public final LinkedTreeMap map;

    public EntrySetView(LinkedTreeMap linkedTreeMap, int i) {
        this.kind = i;
        this.map = linkedTreeMap;
    }

    @Override
    public final void clear() {
        // Both kinds clear the whole backing map, so clearing the key view also drops every value.
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        TreeNode node;
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // A null key counts as absent and find is never called, so an entry with a
                    // null key is never reported as contained.
                    if (entry.getKey() != null) {
                        // find can throw ClassCastException when the key can't be compared with
                        // the stored keys; that case is treated as not found instead of being
                        // thrown on.
                        try {
                            node = this.map.find(entry.getKey(), false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    // An entry matches only if its key is present and the stored value equals the
                    // given one, with two nulls counted as equal. For example, a map holding a=1
                    // does not contain a=2.
                    return node != null && Objects.equals(node.value, entry.getValue());
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new EntryIterator(this.map, 0);
            default:
                return new EntryIterator(this.map, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        TreeNode node = null;
        boolean z = false;
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    TreeNode found;
                    if (entry.getKey() != null) {
                        try {
                            found = this.map.find(entry.getKey(), false);
                        } catch (ClassCastException e) {
                            found = null;
                        }
                    } else {
                        found = null;
                    }
                    // The same matching rule as contains applies, so an entry with the right key
                    // but a different value is left in place and false is returned.
                    if (found != null && Objects.equals(found.value, entry.getValue())) {
                        node = found;
                    }
                    if (node != null) {
                        this.map.c(node, true);
                        z = true;
                    }
                }
                return z;
            default:
                // A null key or a key that can't be compared leaves node null, so the map is
                // untouched and false is returned.
                if (obj != null) {
                    try {
                        node = this.map.find(obj, false);
                    } catch (ClassCastException e2) {
                    }
                }
                if (node != null) {
                    this.map.c(node, true);
                }
                if (node != null) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Both kinds read the map's size field directly, because a map has exactly as many
                // keys as entries.
                return this.map.size;
            default:
                return this.map.size;
        }
    }
}
