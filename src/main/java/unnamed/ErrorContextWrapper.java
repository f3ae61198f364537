/*
 * A ValueTransform that pairs another transform with a Throwable. Each of its four operations is
 * forwarded unchanged to that delegate, and the result is returned as it comes. The stored error
 * is kept, but no method here reads it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ErrorContextWrapper implements ValueTransform {

    public final ValueTransform delegate;
    public final Throwable error;

    public ErrorContextWrapper(ValueTransform transform, Throwable error) {
        this.delegate = transform;
        this.error = error;
    }

    @Override
    public final KeyedItem wrapStage(ValueStage stage) {
        return delegate.wrapStage(stage);
    }

    @Override
    public final Object apply(Function2 operation, Object initial) {
        return delegate.apply(operation, initial);
    }

    @Override
    public final ValueTransform withFilter(ValueStage stage) {
        return delegate.withFilter(stage);
    }

    @Override
    public final ValueTransform compose(ValueTransform other) {
        return delegate.compose(other);
    }
}
