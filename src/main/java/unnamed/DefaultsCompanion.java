package unnamed;

/**
 * Companion of DefaultsHolder, DefaultsHolder3 and StateDefaults; it holds no state.
 */
public final class DefaultsCompanion {
    public static final DefaultsCompanion INSTANCE = new DefaultsCompanion();
}
