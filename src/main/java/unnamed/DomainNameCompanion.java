package unnamed;

/**
 * Companion of DomainName; it holds no state.
 */
public final class DomainNameCompanion {
    public static final DomainNameCompanion INSTANCE = new DomainNameCompanion();
}
