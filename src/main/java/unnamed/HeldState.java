package unnamed;

/**
 * A state kept by a StateHolder5.
 */
public interface HeldState {
}
