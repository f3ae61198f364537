package unnamed;

/**
 * Supplies a LayoutSpec on demand through its single provideLayout method.
 */
public interface LayoutProvider {

    LayoutSpec provideLayout();
}
