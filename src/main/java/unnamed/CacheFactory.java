/*
 * Builds a per-class computation cache, choosing the backing store once at class load: a
 * ClassValueCache when java.lang.ClassValue can be loaded, otherwise a ConcurrentHashMap. Both
 * factories put the compute function and cache into a fresh holder and fence before returning it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class CacheFactory {
    public static final boolean hasClassValue;

    static {
        boolean z = false;
        try {
            // Any Throwable from the lookup, not only ClassNotFoundException, leaves the flag
            // false.
            Class.forName("java.lang.ClassValue");
            z = true;
        } catch (Throwable unused) {
        }
        hasClassValue = z;
    }

    public static final ProxyDispatcher createCache(Function1 compute) {
        if (hasClassValue) {
            ProxyDispatcher proxyDispatcher = new ProxyDispatcher(21);
            proxyDispatcher.compute = compute;
            proxyDispatcher.cache = new ClassValueCache();
            VarHandle.storeStoreFence();
            return proxyDispatcher;
        }
        ProxyDispatcher proxyDispatcher2 = new ProxyDispatcher(22);
        proxyDispatcher2.compute = compute;
        proxyDispatcher2.cache = new ConcurrentHashMap();
        VarHandle.storeStoreFence();
        return proxyDispatcher2;
    }

    /**
     * When ClassValue exists, this two-argument variant returns a different holder type from
     * createCache; when it does not, both use the same map-backed fallback type.
     */
    public static final Invoker createLazyCache(Function2 compute) {
        if (hasClassValue) {
            RendererOwner rendererOwner = new RendererOwner(21, false);
            rendererOwner.compute = compute;
            rendererOwner.cache = new ClassValueCache();
            VarHandle.storeStoreFence();
            return rendererOwner;
        }
        ProxyDispatcher proxyDispatcher = new ProxyDispatcher(23);
        proxyDispatcher.compute = compute;
        proxyDispatcher.cache = new ConcurrentHashMap();
        VarHandle.storeStoreFence();
        return proxyDispatcher;
    }
}
