package unnamed;

/**
 * Callback that writes its argument into the bound state and exposes that same binding as its info
 * and property.
 */
public final class StateSetter extends ReferenceBase implements Callback3 {
    public LazyCallableBinding state;

    @Override
    public final Object invoke(Object value) {
        // Throws if `state` has not been assigned before the callback runs.
        state.set(value);
        return Unit2.INSTANCE;
    }

    @Override
    public final PropertyDescriptorInfo getInfo() {
        // Returns the same object as `getProperty`.
        return this.state;
    }

    @Override
    public final PropertyBase getProperty() {
        return this.state;
    }
}
