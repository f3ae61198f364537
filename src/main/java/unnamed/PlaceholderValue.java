/*
 * A Wrapper subclass with one shared EMPTY instance. EMPTY wraps a brand-new plain Object, so no
 * other value holds the same referent.
 */
package unnamed;

public final class PlaceholderValue extends Wrapper {
    public static final PlaceholderValue EMPTY;


    static {
        PlaceholderValue placeholder = new PlaceholderValue(new Object());
        EMPTY = placeholder;
    }

    public PlaceholderValue(Object value) {
        super(value);
    }
}
