package unnamed;

/**
 * Companion of ServiceBase; it holds no state.
 */
public final class ServiceCompanion {
    public static final ServiceCompanion INSTANCE = new ServiceCompanion();
}
