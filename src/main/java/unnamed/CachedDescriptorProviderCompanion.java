package unnamed;

/**
 * Companion object of CachedDescriptorProvider; it declares no members of its own.
 */
public final class CachedDescriptorProviderCompanion {
}
