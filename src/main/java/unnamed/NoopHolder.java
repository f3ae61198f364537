/*
 * Holds one shared NoopHolder instance; the class has no state or behaviour.
 */
package unnamed;

public final class NoopHolder {

    public static final NoopHolder INSTANCE = new NoopHolder();
}
