/*
 * Set view over a TrieMap, with behavior chosen by kind. Kind 0 acts as an entry set and matches
 * Map.Entry objects by both key and value. Every other kind acts as a key set. Size reads the
 * map's size field directly, and iteration wraps the map's table node in an ArrayBinding with
 * eight new elements of the matching kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView2 extends AbstractMapSet implements MapSet {

    public final int kind;
    public TrieMap map;

    public MapView2(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean contains(Object o) {

        switch (kind) {
            case 0:
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry)o;

                    TrieMap data = map;
                    Object value = data.get(entry.getKey());
                    // A null from get can mean either a missing key or a key stored with null. So
                    // when get returns null, the entry matches only if its own value is null and
                    // containsKey confirms the key. For example, key k mapped to null matches (k,
                    // null), but an absent k does not.
                    return value != null ? value.equals(entry.getValue()) : entry.getValue() == null && data.containsKey(entry.getKey());
                } else {
                    // An object that is not an entry is never a member of the entry view.
                    return false;
                }
            default:
                // Every kind other than 0 checks keys only.
                return map.containsKey(o);
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
            default:
                // Both branches read the same field, and getClass() fails fast if map is null
                // before size is read.
                this.map.getClass();
                return this.map.size;
            case 1:
                this.map.getClass();
                return this.map.size;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                MapNode entries = map.table;
                // Eight elements are allocated for each new iterator, whatever the map's size.
                int size = 8;
                ArrayElement[] elements = new ArrayElement[size];

                for (int i = 0; i < size; i++) {
                    elements[i] = new ArrayElementImpl(0);
                }

                return new ArrayBinding(entries, elements);
            }
            default: {
                MapNode entries = map.table;
                int size = 8;
                ArrayElement[] elements = new ArrayElement[size];
                for (int i = 0; i < size; i++) {
                    // Non-zero kinds build their elements with 1 instead of 0.
                    elements[i] = new ArrayElementImpl(1);
                }
                return new ArrayBinding(entries, elements);
            }
        }
    }

}
