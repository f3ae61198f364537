/*
 * Holds the NO_FLAGS constant, set to zero in the static initializer.
 */
package unnamed;

public abstract class Constants {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        new ValueHolder(0);
    }
}
