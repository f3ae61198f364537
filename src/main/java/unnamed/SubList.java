/*
 * Presents a read-only window of another immutable list without copying it. Each index is shifted
 * by offset into source, and the range is checked against the source size first.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends AbstractImmutableList implements RandomAccess {
    public final int offset;
    public final AbstractImmutableList source;
    public final int size;

    public SubList(final AbstractImmutableList list, final int n, final int n2) {
        super(0);
        this.source = list;
        this.offset = n;
        final ListChecks checks = AbstractImmutableList.Companion;
        final int sourceSize = list.size();
        checks.getClass();
        ListChecks.checkRangeIndexes(n, n2, sourceSize);
        // For n = 2 and n2 = 8 the size is 6, and get(0) reads source.get(2).
        this.size = n2 - n;
    }

    @Override
    public final Object get(final int n) {
        AbstractImmutableList.Companion.getClass();
        ListChecks.checkElementIndex(n, this.size);
        return this.source.get(n + this.offset);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(final int n, final int n2) {
        AbstractImmutableList.Companion.getClass();
        ListChecks.checkRangeIndexes(n, n2, this.size);
        final AbstractImmutableList source = this.source;
        final int offset = this.offset;
        // Nested windows point straight back to the original source. A window at offset 2 asked
        // for subList(1, 3) becomes SubList(source, 3, 5), not a window of a window.
        return new SubList(source, offset + n, offset + n2);
    }
}
