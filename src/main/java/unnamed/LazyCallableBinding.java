/*
 * Callable binding whose StateSetter comes from a Kotlin Lazy: resolveCallable returns that value,
 * and set forwards its argument to the same setter's call.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyCallableBinding extends CallableBinding implements MutableCallableBinding {
    /**
     * Must be assigned before either method runs. The Lazy computes its value on the first
     * getValue and returns that same value afterwards.
     */
    public Lazy lazyCallable;

    @Override
    public final StateSetter resolveCallable() {
        return (StateSetter) this.lazyCallable.getValue();
    }

    @Override
    public final void set(Object value) {
        ((StateSetter) this.lazyCallable.getValue()).call(value);
    }

    public LazyCallableBinding(ContainerClass owner, NameResolver nameResolver) {
        super(owner, nameResolver);
    }

    public LazyCallableBinding(ContainerClass owner, String jvmName, String descriptor, Object argument) {
        super(owner, jvmName, descriptor, argument);
    }
}
