/*
 * Wraps an input mechanism code in which 1 means touch and 2 means keyboard.
 */
package unnamed;

/**
 * Represents the mechanism of input to the user: Touch (1) or Keyboard (2).
 */
public final class InputSource {
    public static final InputSourceCompanion Companion = new InputSourceCompanion();

    public int source;

    /**
     * Equality and hashing use only source, so two instances with the same code are
     * interchangeable.
     */
    @Override
    public final boolean equals(Object o) {
        int source = this.source;
        return o instanceof InputSource && source == ((InputSource) o).source;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(source);
    }

    @Override
    public final String toString() {
        int source = this.source;
        // Codes other than 1 and 2, including 0, print as "Error".
        if (source == 1) {
            return "Touch";
        }
        if (source == 2) {
            return "Keyboard";
        }
        return "Error";
    }
}
