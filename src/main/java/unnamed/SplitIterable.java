/*
 * Splits a character sequence with a TextSplitter. Each iterator call starts a fresh SplitIterator
 * over the same input with the splitter's separator matcher, so the pieces can be walked more than
 * once; toString walks one such iterator to render them.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class SplitIterable implements Iterable {
    private final CharSequence input;
    private final TextSplitter splitter;

    public SplitIterable(TextSplitter splitter, CharSequence input) {
        this.input = input;
        // Only the splitter is null-checked; the input is stored as passed.
        this.splitter = (TextSplitter) Objects.requireNonNull(splitter);
    }

    public final Iterator iterator() {
        SeparatorMatcher splittingStrategy = this.splitter.delegate.fromSource;
        return new SplitIterator(this.splitter, this.input, splittingStrategy);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('[');
        Iterator it = iterator();
        try {
            // Relies on the iterator being a LookaheadIterator; any other type fails with
            // ClassCastException.
            LookaheadIterator parts = (LookaheadIterator) it;
            if (parts.hasNext()) {
                Object part = parts.next();
                Objects.requireNonNull(part);
                ((Appendable) stringBuilder).append(part instanceof CharSequence ? (CharSequence) part : part.toString());
                while (parts.hasNext()) {
                    ((Appendable) stringBuilder).append(", ");
                    Object nextPart = parts.next();
                    Objects.requireNonNull(nextPart);
                    ((Appendable) stringBuilder).append(nextPart instanceof CharSequence ? (CharSequence) nextPart : nextPart.toString());
                }
            }
        } catch (IOException e) {
            // Appendable.append declares IOException, so the checked exception must be caught; in
            // that case this method returns null instead of text.
            Failures.handle(e);
            return null;
        }
        // For pieces "a" and "b" the result is "[a, b]"; with no pieces it is "[]".
        return stringBuilder.append(']').toString();
    }
}
