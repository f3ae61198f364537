/*
 * Stateless class exposing one shared instance, created when the class initializes.
 */
package unnamed;

public final class EmptyHolder2 {
    public static final EmptyHolder2 INSTANCE;

    static {
        INSTANCE = new EmptyHolder2();
    }
}
