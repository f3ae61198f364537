/*
 * A mutable holder for two ChatMessage references, first and last.
 */
package unnamed;

public final class MutableAnnotation {
    public ChatMessage first;
    public ChatMessage last;
}
