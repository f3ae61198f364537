/*
 * Creates a StateStore with an empty provider map and a source built from a saved Bundle. A
 * restored bundle is preferred over the initial one. Each entry of the chosen bundle is copied
 * into a map before it is wrapped as the store's source.
 */
package unnamed;

import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;

import kotlin.collections.builders.MapBuilder;

/**
 * Small builder to create a {@link StateStore} instance.
 */
public final class BundleStateFactory {

    public static StateStore fromBundles(Bundle restored, Bundle initial) {
        // The restored bundle wins whenever it is non-null, even if it is empty; initial is used
        // only when restored is null.
        Bundle bundle = restored != null ? restored : initial;
        if (bundle == null) {
            StateStore store = new StateStore();
            store.providers = new LinkedHashMap<>();
            store.source = new SourceMap(kotlin.collections.a.d());
            // The fence keeps the field writes ordered before the store is handed to callers that
            // may read it on other threads.
            VarHandle.storeStoreFence();
            return store;
        }

        ClassLoader classLoader = StateStore.class.getClassLoader();
        // The class loader is set before values are read so that custom Parcelable types in the
        // bundle can be unmarshalled.
        bundle.setClassLoader(classLoader);

        MapBuilder map = new MapBuilder(bundle.size());
        for (String key : bundle.keySet()) {
            Object result = bundle.get(key);
            map.put(key, result);
        }

        MapBuilder builder = map.b();
        StateStore store = new StateStore();
        store.providers = new LinkedHashMap<>();
        store.source = new SourceMap(builder);
        VarHandle.storeStoreFence();
        return store;
    }
}
