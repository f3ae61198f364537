/*
 * Splits a character sequence into index ranges between matches found by a pluggable splitter,
 * computing each range lazily. state encodes progress: -1 means not yet computed, 1 means
 * nextValue holds the range, 0 means iteration is over. hasNext and next call computeNext only
 * when state is -1, and next resets it to -1 after handing out a value. Only kind 0 supports
 * iteration.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class RegexMatchIterator implements Iterator, ReadOnlyIterable {

    public final int kind;

    public int matchIndex;
    public Object nextValue;
    public int state;
    public int searchStart;
    public Object input;

    public RegexMatchIterator()
    {
        kind = 0;
    }

    /**
     * Stores the source in nextValue and the holder in input, and starts searchStart at the
     * source's position; with kind 1, hasNext and next throw.
     */
    public RegexMatchIterator(SourceState source, int initialState, SourceFunction function, ResultHolder holder) {
        kind = 1;
        nextValue = source;
        state = initialState;
        input = holder;
        searchStart = source.position;
    }

    /**
     * Expects input to be a SequenceIterable whose source is a CharSequence and whose splitter is
     * a Function2 returning a Pair of match start and match length, or null when nothing more
     * matches.
     */
    public void computeNext() {
        SequenceIterable sequenceIterable = (SequenceIterable) this.input;
        CharSequence charSequence = (CharSequence) sequenceIterable.source;
        int matchIndex = this.matchIndex;
        if (matchIndex < 0) {
            state = 0;
            this.nextValue = null;
        } else {
            byte byte0;
            // Reached when an empty match at the very end pushed matchIndex past the length; the
            // tail from searchStart is emitted once and matchIndex becomes -1, so the following
            // call ends iteration.
            if (matchIndex > charSequence.length()) {
                IndexRange.Companion.getClass();
                nextValue = new IndexRange(this.searchStart, charSequence.length() - 1, 1);
                this.matchIndex = -1;
            } else {
                Pair invoke = (Pair) ((Function2) sequenceIterable.splitter).invoke(charSequence, this.matchIndex);
                if (invoke != null) {
                    int intValue = ((Number) invoke.a).intValue();
                    int intValue2 = ((Number) invoke.b).intValue();
                    nextValue = RangesKt.until(this.searchStart, intValue);
                    // Example: for "a,b" with a match at 1 of length 1, this yields 0 until 1 and
                    // moves searchStart and matchIndex to 2; the next call gets null and emits the
                    // tail from 2 to 2. A zero-length match adds 1 to matchIndex so the same spot
                    // is not matched again.
                    int i2 = intValue + intValue2;
                    this.searchStart = i2;
                    if (intValue2 == 0) {
                        byte0 = 1;
                    } else {
                        byte0 = 0;
                    }
                    this.matchIndex = i2 + byte0;
                } else {
                    IndexRange.Companion.getClass();
                    nextValue = new IndexRange(this.searchStart, charSequence.length() - 1, 1);
                    this.matchIndex = -1;
                }
            }
            this.state = 1;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
        default:
            throw null;
        case 0:
            if (state == -1) {
                computeNext();
            }
            return state == 1;
        }
    }

    @Override
    public final Object next() {
        int i = kind;
        Object obj = null;
        switch (i) {
        default:
            throw null;
        case 0:
            if (state == -1) {
                computeNext();
            }
            if (state == 0)
                ErrorThrower.throwNoSuchElement();
            else {
                obj =   (IndexRange)this.nextValue;
                obj.getClass();
                this.nextValue = null;
                this.state = -1;
            }
            return obj;
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
        default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
