package unnamed;

/**
 * Companion object of ClassDescriptorBase; it declares no members of its own.
 */
public final class DescriptorCompanion {
}
