package unnamed;

/**
 * An R8-merged interface ThrowHelper implements; its member is not known from the callers.
 */
public interface ObjectPredicate {
}
