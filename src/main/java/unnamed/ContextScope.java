/*
 * Holds one coroutine context value and returns it through the context-provider interface.
 * toString shows that value inside a CoroutineScope(...) label.
 */
package unnamed;

public final class ContextScope implements CoroutineContextProvider {

    public final ValueTransform coroutineContext;

    public ContextScope(ValueTransform coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final ValueTransform getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }
}
