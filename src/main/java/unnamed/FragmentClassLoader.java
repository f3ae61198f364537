package unnamed;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.Fragment;

/**
 * Loads Fragment classes by name using a two-level cache
 * (ClassLoader -> className -> Class).
 */
public final class FragmentClassLoader {

    // Outer: keyed by ClassLoader
    // Inner: keyed by class name -> Class object
    public static final ConstructorCache CLASS_CACHE = new ConstructorCache(0);

    /**
     * Supplies the context used by createFragment.
     */
    public FragmentHost host;

    /**
     * Returns the cached Class for the given className/ClassLoader pair,
     * loading it if not already cached.
     */
    public static Class loadFragmentClassCached(ClassLoader cl, String className)
            throws ClassNotFoundException {
        // Get or create inner cache for this classloader
        ConstructorCache innerCache = (ConstructorCache) CLASS_CACHE.get(cl);
        // A class loader's inner cache is created on its first lookup.
        if (innerCache == null) {
            innerCache = new ConstructorCache(0);
            CLASS_CACHE.put(cl, innerCache);
        }

        Class cached = (Class) innerCache.get(className);
        if (cached == null) {
            // Not yet loaded — load it without initializing
            cached = Class.forName(className, false, cl);
            // Only classes found are cached; a failure is retried on the next call.
            innerCache.put(className, cached);
        }
        return cached;
    }

    public static Class loadFragmentClassOrThrow(ClassLoader cl, String className) {
        try {
            // Both exceptions are turned into Fragment.InstantiationException with the class name
            // in the message.
            return loadFragmentClassCached(cl, className);
        } catch (ClassNotFoundException e) {
            // Class not found
            throw new Fragment.InstantiationException(
                    StringFormat.concat("Unable to instantiate fragment ", className,
                            ": make sure class name exists"),
                    e);
        } catch (ClassCastException e) {
            // Class found but is not a Fragment subclass
            throw new Fragment.InstantiationException(
                    StringFormat.concat("Unable to instantiate fragment ", className,
                            ": make sure class is a valid subclass of Fragment"),
                    e);
        }
    }

    /**
     * Passes null arguments to instantiate.
     */
    public final Fragment createFragment(String className) {
        return androidx.fragment.app.n.instantiate(
                host.callbacks.context, className, null);
    }
}
