package unnamed;

/**
 * Companion of ItemList; it holds no state.
 */
public final class ItemListCompanion {
    public static final ItemListCompanion INSTANCE = new ItemListCompanion();
}
