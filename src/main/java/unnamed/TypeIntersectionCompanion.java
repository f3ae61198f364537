package unnamed;

/**
 * Companion of TypeIntersectionCorrection; it holds no state.
 */
public final class TypeIntersectionCompanion {
    public static final TypeIntersectionCompanion INSTANCE = new TypeIntersectionCompanion();
}
