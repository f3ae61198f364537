package unnamed;

/**
 * UI state of the inbox search (SearchState).
 */
public interface InboxState {
}
