package unnamed;

/**
 * Marks a shared singleton instance (SharedInstance).
 */
public interface InstanceMarker {
}
