package unnamed;

import java.util.Map;

/**
 * Registry that forwards every call to a delegate registry.
 */
public final class DelegatingCache implements StateRegistry {

    /**
     * The delegate must be set before any call; the loader field is never used by these methods.
     */
    public DefaultStateRegistry delegate;
    public NoArgFunction loader;

    @Override
    public final StateRegistryEntry registerProvider(String key, NoArgFunction loader) {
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
