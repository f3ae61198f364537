/*
 * Event value carrying isTyping. Equality and hash depend only on that flag, and toString builds
 * its text around it with StringFormatter.concat.
 */
package unnamed;

public final class TypingStatusChanged implements DiscardChangesAware {
    public boolean isTyping;

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof TypingStatusChanged && this.isTyping == ((TypingStatusChanged)o).isTyping;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isTyping);
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("TypingStatusChanged(isTyping=", ")", this.isTyping);
    }
}
