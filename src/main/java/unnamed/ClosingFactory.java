package unnamed;

/**
 * Reports a managed reference that was finalized without being closed (SharedFlagPolicy.reportUnclosed,
 * the leak handler of the closeable references).
 */
public interface ClosingFactory {
}
