package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Adds nothing of its own; it only carries the members of Flow.
 */
public interface ListenerInterface extends Flow {
}
