/*
 * BaseMapStore subclass that adds a shared companion instance and an attributes map, which stays
 * null until assigned.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedMapStore extends BaseMapStore {
    public static final KeyedMapStoreCompanion Companion = new KeyedMapStoreCompanion();
    public HashMap attributes;

    public KeyedMapStore(StoreOwner owner) {
        super(owner);
    }
}
