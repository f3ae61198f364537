package unnamed;

/**
 * Defaults read before the shared Registry is built (RegistryHolder).
 */
public final class RegistryDefaults {
    public static final RegistryDefaults instance = new RegistryDefaults();
}
