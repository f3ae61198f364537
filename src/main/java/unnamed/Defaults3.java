/*
 * Stateless singleton whose only member is the shared INSTANCE.
 */
package unnamed;

public final class Defaults3 {
    public static final Defaults3 INSTANCE = new Defaults3();
}
