/*
 * List view with two behaviors chosen by kind. Kind 0 exposes a regex match's groups as strings.
 * Any other kind reads a source list and maps indices through CollectionJoiner's reverse helpers,
 * and kind 1 builds its iterators as a ReversedListIterator over that list.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatcherGroupList extends AbstractListBase {
    public final int kind;
    public Object source;

    public MatcherGroupList(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-String can never equal a group entry, so this returns false without
                // scanning.
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.kind) {
            case 0:
                // Group 0 is the whole match, so the size is groupCount() + 1, and a group that
                // took no part appears as "". Example: pattern (a)(b)? on "a" gives size 3, and
                // get(2) returns "".
                String group = ((RegexMatch) this.source).matcher.group(index);
                return group == null ? "" : group;
            default:
                // The requested index is translated by reverseElementIndex, given this list,
                // before the source is read.
                return ((List) this.source).get(CollectionJoiner.reverseElementIndex(index, this));
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return ((RegexMatch) this.source).matcher.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                return listIterator(0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return listIterator(0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                ReversedListIterator iterator = new ReversedListIterator(1);
                iterator.owner = this;
                // The start position is translated by reversePositionIndex before the source
                // iterator opens; the fence orders the field writes before the iterator is
                // returned.
                iterator.delegate = ((List) this.source).listIterator(CollectionJoiner.reversePositionIndex(i, this));
                VarHandle.storeStoreFence();
                return iterator;
            default:
                return super.listIterator(i);
        }
    }
}
