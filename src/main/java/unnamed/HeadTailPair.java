/*
 * Mutable holder for two DependencyProvider references, named head and tail.
 */
package unnamed;

public final class HeadTailPair {
    public DependencyProvider head;
    public DependencyProvider tail;
}
