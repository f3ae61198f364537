/*
 * A character matcher that matches no character, shared through the single NONE instance. Each
 * query returns what an empty match set implies: searches find nothing, intersection yields this
 * matcher, and negation yields the any-matcher.
 */
package unnamed;

import java.util.Objects;

public final class NoneMatcher extends LabeledValue {
    public static final NoneMatcher NONE;

    static {
        NoneMatcher matcher = new NoneMatcher();
        matcher.description = "CharMatcher.none()";
        NONE = matcher;
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }

    @Override
    public final CharMatcher intersect(CharMatcher other) {
        // Intersecting with an empty set is always empty, so only a null argument is rejected and
        // this instance is returned.
        Objects.requireNonNull(other);
        return this;
    }

    @Override
    public final boolean isEmptySequence(CharSequence str) {
        return str.length() == 0;
    }

    @Override
    public final boolean matchesAllOf(CharSequence str) {
        Objects.requireNonNull(str);
        // True only for an empty sequence, because no character of the sequence is ever matched.
        return str.length() == 0;
    }

    @Override
    public final CharMatcher negate() {
        return AnyMatcher.ANY;
    }

    @Override
    public final int indexIn(CharSequence sequence) {
        Objects.requireNonNull(sequence);
        // -1 means no match, which always holds here.
        return -1;
    }

    @Override
    public final int indexIn(CharSequence str, int start) {
        int length = str.length();
        // Start must still be a valid position from 0 to length, so an out-of-range start fails
        // even though nothing could match.
        IndexChecks.checkPositionIndex(start, length);
        return -1;
    }
}
