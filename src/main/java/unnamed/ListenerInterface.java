package unnamed;

/**
 * Adds nothing of its own; it only carries the members of Flow2.
 */
public interface ListenerInterface extends Flow2 {
}
