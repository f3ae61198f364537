/*
 * Holds a constant DEFAULT_INDEX of 0, set in the static initializer.
 */
package unnamed;

public abstract class Placeholders {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new Placeholder(0);
    }
}
