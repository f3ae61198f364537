/*
 * Combines two char matchers with a logical AND: a char matches only when both `first` and
 * `second` match it, and boxed Characters given to `apply` are unboxed and tested the same way.
 */
package unnamed;

public final class AndCharMatcher extends BaseCharMatcher {
    public BaseCharMatcher first;
    public BaseCharMatcher second;

    @Override
    public final boolean apply(final Object o) {
        return this.matches(((Character) o).charValue());
    }

    @Override
    public final boolean matches(final char c) {
        // `&&` short-circuits, so `second` is not consulted once `first` rejects the char.
        return this.first.matches(c) && this.second.matches(c);
    }

    @Override
    public final String toString() {
        // Renders as first.and(second), using each matcher's own toString.
        final StringBuilder sb = new StringBuilder();
        sb.append(this.first);
        sb.append(".and(");
        sb.append(this.second);
        sb.append(")");
        return sb.toString();
    }
}
