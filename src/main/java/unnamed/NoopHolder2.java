/*
 * Holds one shared NoopHolder2 instance; the class has no state or behaviour.
 */
package unnamed;

public final class NoopHolder2 {

    public static final NoopHolder2 INSTANCE = new NoopHolder2();
}
