/*
 * Data source whose default state comes from a lazy delegate, evaluated at the first
 * getDefaultState call; both constructors only forward to the base class, so lazyDelegate must be
 * set first.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyDataSource extends BaseDataSource implements StateProvider {
    public Lazy lazyDelegate;

    @Override
    public final DefaultState getDefaultState() {
        return (DefaultState) this.lazyDelegate.getValue();
    }

    public LazyDataSource(DataContainer container, Descriptor descriptor) {
        super(container, descriptor);
    }

    public LazyDataSource(DataContainer container, String name, String detail, Object target) {
        super(container, name, detail, target);
    }
}
