/*
 * resolve ignores the local map and returns lazyValue's value, which kotlin.Lazy computes on first
 * access and then reuses; lazyValue must be assigned before resolve is called.
 */
package unnamed;

import kotlin.Lazy;
import androidx.compose.runtime.CompositionLocalMap;

// A ValueResolver for lazy-evaluated local values
public final class LazyValueProvider implements ValueResolver {
    public Lazy lazyValue;

    @Override
    public final Object resolve(CompositionLocalMap localMap) {
        return lazyValue.getValue();
    }
}
