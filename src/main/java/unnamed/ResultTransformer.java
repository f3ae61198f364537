package unnamed;

/**
 * An R8-merged interface implemented by ThrowHelper, DispatchAdapter, MultiTypeFactory and
 * Candidate; they share no member, so none is declared here.
 */
public interface ResultTransformer {
}
