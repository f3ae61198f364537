/*
 * Exposes one shared stateless instance in INSTANCE.
 */
package unnamed;

public final class EmptyHolder4 {
    public static final EmptyHolder4 INSTANCE = new EmptyHolder4();
}
