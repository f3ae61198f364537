/*
 * Setter callback for `state`: each `invoke` writes the value through `state.set` and returns
 * `Unit`, and both `getInfo()` and `getProperty()` report that same `state` object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter extends ReferenceBase implements Function1 {
    public LazyCallableBinding state;

    @Override
    public final Object invoke(Object value) {
        state.set(value);
        return Unit.INSTANCE;
    }

    @Override
    public final PropertyDescriptorInfo getInfo() {
        return this.state;
    }

    @Override
    public final PropertyBase getProperty() {
        return this.state;
    }
}
