package unnamed;

/**
 * One of the entry-point interfaces that the application's component (StateNode) implements.
 */
public interface BindingSource {
}
