/*
 * A property whose getter adapter is built on first use and then shared: getGetter and
 * getGetterCall return it, get calls it, and invoke delegates to get. Each constructor passes its
 * arguments to PropertyBase and creates two lazy values from LazyInitializer, with selector 0 for
 * getterLazy and 1 for setterLazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class LazyGetterProperty extends PropertyBase implements GetterAccessor {
    public final Lazy getterLazy;
    public final Lazy setterLazy;

    @Override
    public final SupplierAdapter getGetter() {
        return (SupplierAdapter) getterLazy.getValue();
    }

    public LazyGetterProperty(ContainerClass container, NameResolver nameResolver) {
        super(container, nameResolver);
        // PUBLICATION mode lets racing threads each run the initializer, but only the first
        // finished value is stored and returned to every caller.
        this.getterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, 0));
        this.setterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, 1));
    }

    public LazyGetterProperty(ContainerClass container, String name, String signature, Object receiver) {
        super(container, name, signature, null, receiver);
        this.getterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, 0));
        this.setterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, 1));
    }

    @Override
    public final PropertyAccessor getGetterCall() {
        return (SupplierAdapter) this.getterLazy.getValue();
    }

    @Override
    public final Object get() {
        return ((SupplierAdapter) this.getterLazy.getValue()).call();
    }

    @Override
    public final Object invoke() {
        return this.get();
    }
}
