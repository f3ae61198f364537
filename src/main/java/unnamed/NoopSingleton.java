/*
 * Shared stateless Signal implementation held in INSTANCE.
 */
package unnamed;

public final class NoopSingleton implements Signal {
    public static final NoopSingleton INSTANCE = new NoopSingleton();
}
