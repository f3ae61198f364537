/*
 * Builds java.lang.reflect proxies for a service interface and keeps one process-wide
 * MultiTypeHolder. newProxy fills a LazyCacheSource and a ServiceInterfaceHolder with the bindings
 * and turns each into a Lazy. It then hands both, with the interceptors, to a
 * ProxyInvocationHandler, which Proxy sends every interface call to. getSharedCache creates the
 * holder once from the application context.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

public final class ServiceProxyFactory {

    public static final Object newProxy(Class serviceClass, Map bindings, List interceptors) {
        LazyCacheSource cacheSource = new LazyCacheSource(3);
        cacheSource.bindings = bindings;
        // The fence keeps the bindings write ordered before later stores, so the object is
        // populated before it is wrapped.
        VarHandle.storeStoreFence();
        Lazy cacheLazy = kotlin.a.a(cacheSource);
        ServiceInterfaceHolder interfaceHolder = new ServiceInterfaceHolder(1);
        interfaceHolder.serviceClass = serviceClass;
        interfaceHolder.bindings = bindings;
        VarHandle.storeStoreFence();
        Lazy interfaceLazy = kotlin.a.a(interfaceHolder);
        ClassLoader classLoader = serviceClass.getClassLoader();
        Class[] interfaces = {serviceClass};
        ProxyInvocationHandler handler = new ProxyInvocationHandler();
        handler.serviceClass = serviceClass;
        handler.bindings = bindings;
        handler.interfaceLazy = interfaceLazy;
        handler.cacheLazy = cacheLazy;
        handler.interceptors = interceptors;
        // The same fence before the handler is passed to Proxy, so its five fields are written
        // first.
        VarHandle.storeStoreFence();
        return Proxy.newProxyInstance(classLoader, interfaces, handler);
    }

    /**
     * Double-checked creation: the unlocked volatile read skips locking once the holder exists,
     * and the second read under the MultiTypeHolder class lock stops two threads from each
     * building one. The application context is stored, not the caller's context.
     */
    public static MultiTypeHolder getSharedCache(Context context) {
        Context applicationContext = context.getApplicationContext();
        MultiTypeHolder obj = ServiceProxyFactory.cacheInstance;
        if (obj == null) {
            synchronized (MultiTypeHolder.class) {
                obj = ServiceProxyFactory.cacheInstance;
                if (obj == null) {
                    Object lock = MultiTypeHolder.LOCK;
                    CacheConfig config = new CacheConfig();
                    config.context = applicationContext;
                    VarHandle.storeStoreFence();
                    obj = new MultiTypeHolder(0, false);
                    obj.config = config;
                    VarHandle.storeStoreFence();
                    ServiceProxyFactory.cacheInstance = obj;
                }
            }
            return obj;
        }
        return obj;
    }

    /**
     * Volatile so the unlocked read in getSharedCache sees the reference stored after the fence.
     */
    public static volatile MultiTypeHolder cacheInstance;
    public static volatile ProxyDispatcher sharedInstance;
}
