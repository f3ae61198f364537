/*
 * Keeps one registry per React context, holding listener sets, a value map and a view array. The
 * registry is created on the first request and cached weakly by that context.
 */
package unnamed;

import android.util.SparseArray;

import com.facebook.react.bridge.ReactContext;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReactStateRegistry {
    /**
     * Weak keys let an entry go once its context is no longer strongly reachable elsewhere.
     */
    public static final WeakHashMap instances = new WeakHashMap<>();
    public CopyOnWriteArraySet eventListeners;
    public CopyOnWriteArraySet listeners;
    public ConcurrentHashMap valueMap;
    public SparseArray viewRegistry;

    public static ReactStateRegistry getInstance(ReactContext context) {
        WeakHashMap instances = ReactStateRegistry.instances;
        ReactStateRegistry instance = (ReactStateRegistry) instances.get(context);
        if (instance == null) {
            instance = new ReactStateRegistry();
            instance.listeners = new CopyOnWriteArraySet<>();
            new AtomicInteger(0);
            instance.eventListeners = new CopyOnWriteArraySet<>();
            instance.valueMap = new ConcurrentHashMap<>();
            instance.viewRegistry = new SparseArray<>();
            new WeakReference<>(context);
            // Orders all field stores before the map insert, so code that finds the instance
            // through the map sees its collections already set.
            VarHandle.storeStoreFence();
            instances.put(context, instance);
        }
        return instance;
    }
}
