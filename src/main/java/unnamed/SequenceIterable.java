/*
 * A lazy sequence with two modes, chosen by constructor. A CharSequence with a two-argument
 * function is walked by a RegexMatchIterator, and a Function0 source with a Function1 is walked by
 * a MultiKindIterator. Each iterator() call builds a new iterator, so the sequence can be walked
 * more than once.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class SequenceIterable implements LazySequence {
    public final int variant;
    public final Object source;
    /**
     * Declared as Function so that one field can hold either the Function2 or the Function1,
     * matching variant.
     */
    public final Function splitter;

    public SequenceIterable(CharSequence charSequence, Function2 biFunction) {
        this.variant = 0;
        this.source = charSequence;
        this.splitter = biFunction;
    }

    public SequenceIterable(Function0 source, Function1 splitter) {
        this.variant = 1;
        this.source = source;
        this.splitter = splitter;
    }

    @Override
    public final Iterator iterator() {
        int i = variant;
        Object objA = this.source;
        switch (i) {
            case 0: {
                final RegexMatchIterator regexMatchIterator = new RegexMatchIterator();
                regexMatchIterator.input = this;
                regexMatchIterator.state = -1;
                // The start index 0 is clamped into [0, length]; for empty input it stays 0.
                int iCoerceInt0 = RangesKt.coerceIn(0, 0, ((CharSequence) objA).length());
                regexMatchIterator.searchStart = iCoerceInt0;
                regexMatchIterator.matchIndex = iCoerceInt0;

                // The fence orders the field writes above before later stores, such as the ones
                // that publish the returned iterator.
                VarHandle.storeStoreFence();
                return regexMatchIterator;
            }
            default: {
                final MultiKindIterator iterator = new MultiKindIterator(0);
                iterator.source = this;
                iterator.nextState = -2;

                VarHandle.storeStoreFence();
                return iterator;
            }
        }
    }
}
