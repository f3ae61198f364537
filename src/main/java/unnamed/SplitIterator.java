/*
 * A lookahead iterator whose next result comes from running matcher over the input at the cursor.
 */
package unnamed;

import java.util.Iterator;

public final class SplitIterator extends LookaheadIterator {
    public SequenceMatcher matcher;

    @Override
    public final Object nextResult(CharSequence charSequence, ParseCursor cursor) {
        MatchOutcome result = this.matcher.match(charSequence, cursor);
        // An outcome with no parts and no remainder becomes null instead of being returned.
        if (result.parts.isEmpty() && result.remainder == null) {
            return null;
        }
        return result;
    }

    public SplitIterator(Iterator iterator) {
        super(iterator);
    }
}
