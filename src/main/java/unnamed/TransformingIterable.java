/*
 * Pairs a source ChildrenSequence with a Function1, both null-checked in the constructor. Each
 * iterator() call builds a new TransformingIterator holding this owner and a fresh source
 * iterator. The fence orders those field writes before the iterator is returned.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class TransformingIterable implements ChildrenSequence {
    public final ChildrenSequence source;
    public final Function1 transform;

    public TransformingIterable(ChildrenSequence source, Function1 transform) {
        source.getClass();
        transform.getClass();
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        TransformingIterator iterator = new TransformingIterator();
        iterator.owner = this;
        iterator.source = this.source.iterator();
        VarHandle.storeStoreFence();
        return iterator;
    }
}
