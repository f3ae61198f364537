package unnamed;

/**
 * Companion of LayoutDefaults; it holds no state.
 */
public final class LayoutDefaultsCompanion {
    public static final LayoutDefaultsCompanion INSTANCE = new LayoutDefaultsCompanion();
}
