package unnamed;

/**
 * Builds a component on first use; ComponentManagerHolder (kind 0) calls it once and keeps the
 * result.
 */
public interface ComponentFactory {
    Object a();
}
