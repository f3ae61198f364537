package unnamed;

/**
 * Type of this role in the merged classes that implement it; no caller uses a member of it.
 */
public interface ChatInitAction extends ChatRequest {
}
