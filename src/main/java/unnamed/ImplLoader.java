package unnamed;

/**
 * Holds one process-wide implementation chosen once at class load.
 */
public abstract class ImplLoader {
    public static final PlatformImpl instance;

    static {
        PlatformImpl impl = null;
        // Prefer the extended implementation; fall back to the base one if it cannot be created.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            impl = (PlatformImpl) ExtendedPlatformImpl.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        // Any listed reflection failure leaves impl null, so the base implementation is used.
        instance = impl == null ? new PlatformImpl() : impl;
    }
}
