package unnamed;

/**
 * Marker for a holder of the app's executors; it declares no members.
 */
public interface ExecutorSet {
}
