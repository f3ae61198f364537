/*
 * Results come back unchanged, so this registry's saved and restored values are exactly those of
 * the delegate.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Registry that forwards every call to a delegate registry.
 */
public final class DelegatingCache implements StateRegistry {

    /**
     * Must be set before any call, since every method dereferences it directly.
     */
    public DefaultStateRegistry delegate;
    public Function0 loader;

    @Override
    public final StateRegistryEntry registerProvider(String key, Function0 loader) {
        // Providers registered here live in the delegate, so the delegate's performSave is what
        // saves them.
        return delegate.registerProvider(key, loader);
    }

    @Override
    public final boolean canBeSaved(Object searchKey) {
        return delegate.canBeSaved(searchKey);
    }

    @Override
    public final Map performSave() {
        return delegate.performSave();
    }

    @Override
    public final Object consumeRestored(String key) {
        return delegate.consumeRestored(key);
    }
}
