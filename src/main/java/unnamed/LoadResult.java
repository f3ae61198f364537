package unnamed;

/**
 * Outcome of loading a screen's items: Success (the items) or ErrorInfo (the message).
 */
public interface LoadResult {
}
