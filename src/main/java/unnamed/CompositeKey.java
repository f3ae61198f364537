/*
 * Identifies a group in a GroupTable by table, index and key, and iterates that group's nodes
 * through a GroupNodeIterator started at the same position.
 */
package unnamed;

import java.util.Iterator;

public final class CompositeKey implements GroupNode, Iterable, ReadOnlyIterable {
    public GroupTable source;

    public int index;

    public KeyIndexPair key;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CompositeKey) {
            CompositeKey that = (CompositeKey) other;
            // The table is compared by identity, not equals, so different table objects never
            // match even at the same index; hashCode uses the same three fields.
            return that.index == this.index && that.source == this.source && that.key.equals(this.key);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.index;
        result = result * 31 + this.source.hashCode();
        result = result * 31 + this.key.hashCode();
        return result;
    }

    @Override
    public final Iterator iterator() {
        return new GroupNodeIterator(this.source, this.index, null, this.key);
    }
}
