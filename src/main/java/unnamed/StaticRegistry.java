/*
 * Static accessors over shared holders. getDefaultRegistryEntry returns RegistryHolder.registry
 * after a null check. getDefaultSettings reads the registry too, then returns the null-checked
 * main dispatcher from MainDispatcherLoader.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class StaticRegistry implements TypedProvider
{
    public static Registry getDefaultRegistryEntry()
    {
        Registry holder = RegistryHolder.registry;
        NullChecks.checkNotNull(holder);

        return holder;
    }

    // Only reads the static holders; the values are not used.
    public static void initRegistry()
    {
        // Reading these non-constant static fields initializes RegistryHolder and
        // CoroutineDispatcher if they are not initialized yet.
        Registry x = RegistryHolder.registry;
        CoroutineDispatcher dispatcherSource = CoroutineDispatcher.source;
    }

    public static CallFactory getDefaultSettings()
    {
        Registry x = RegistryHolder.registry;
        Dispatcher factory = MainDispatcherLoader.MAIN_DISPATCHER;
        NullChecks.checkNotNull(factory);

        return factory;
    }
}
