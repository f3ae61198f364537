package unnamed;

/**
 * Companion of DualSourceProvider; it holds no state.
 */
public final class DualSourceProviderCompanion {
    public static final DualSourceProviderCompanion INSTANCE = new DualSourceProviderCompanion();
}
