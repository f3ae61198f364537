package unnamed;

/**
 * Companion object of BinaryVersion; it declares no members of its own.
 */
public final class BinaryVersionCompanion {
}
