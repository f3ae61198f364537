package unnamed;

/**
 * Key of an element of a context (ThreadLocalKey, SpanConfig); it has no members of its own.
 */
public interface ContextKey {
}
