package unnamed;

/**
 * Companion of KeyedMapStore; it holds no state.
 */
public final class KeyedMapStoreCompanion {
    public static final KeyedMapStoreCompanion INSTANCE = new KeyedMapStoreCompanion();
}
