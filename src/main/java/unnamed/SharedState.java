/*
 * Builds one shared instance when the class loads, with items set to the empty set and cache to a
 * new empty LinkedHashMap. The store-store fence orders those field writes before instance is
 * published.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class SharedState {

    public static final SharedStateCompanion Companion = new SharedStateCompanion();
    public static final SharedState instance;
    public Set items;
    public LinkedHashMap cache;

    static {
        EmptySet emptySet = EmptySet.INSTANCE;
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        emptySet.getClass();
        SharedState metadata = new SharedState();
        metadata.items = emptySet;
        LinkedHashMap cache = new LinkedHashMap();
        emptyMap.entrySet().getClass();
        metadata.cache = cache;
        VarHandle.storeStoreFence();
        instance = metadata;
    }
}
