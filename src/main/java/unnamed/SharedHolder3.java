/*
 * Holds a single shared instance of an empty final class, reached through INSTANCE.
 */
package unnamed;

public final class SharedHolder3 {

    public static final SharedHolder3 INSTANCE = new SharedHolder3();
}
