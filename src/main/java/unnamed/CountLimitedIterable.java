/*
 * A lazily evaluated sequence that pairs a source ChildrenSequence with a non-negative count and
 * hands both to an IteratorWrapper, where the count takes effect. resolveAt stacks a further count
 * onto this one, so chained calls collapse into one instance over the original source instead of
 * nesting.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class CountLimitedIterable implements ChildrenSequence, IndexedResolver {
    public final ChildrenSequence source;
    public final int count;

    public CountLimitedIterable(ChildrenSequence childrenSequence, int i) {
        // Fails with NullPointerException on a null source before any field is set.
        childrenSequence.getClass();
        this.source = childrenSequence;
        this.count = i;
        if (i < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + this.count + ".").toString());
        }
    }

    @Override
    public final ChildrenSequence resolveAt(int i) {
        // Example: with count 3, resolveAt(2) gives a new instance over the same source with count
        // 5. With count Integer.MAX_VALUE, adding 1 overflows to a negative sum and takes the
        // wrapping branch.
        int i2 = this.count + i;
        // on overflow wrap this instance instead of adding the counts
        return i2 < 0 ? new CountLimitedIterable(this, i) : new CountLimitedIterable(this.source, i2);
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a fresh wrapper over a new source iterator, so separate iterations do
        // not share progress.
        IteratorWrapper iteratorWrapper = new IteratorWrapper(0);
        iteratorWrapper.iterator = this.source.iterator();
        iteratorWrapper.remaining = this.count;
        // Orders the writes to iterator and remaining before any later store that publishes the
        // wrapper to another thread.
        VarHandle.storeStoreFence();
        return iteratorWrapper;
    }
}
