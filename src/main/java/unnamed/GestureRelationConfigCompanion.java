package unnamed;

/**
 * Companion of GestureRelationConfig; it holds no state.
 */
public final class GestureRelationConfigCompanion {
    public static final GestureRelationConfigCompanion INSTANCE = new GestureRelationConfigCompanion();
}
