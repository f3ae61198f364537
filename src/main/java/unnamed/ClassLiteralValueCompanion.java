package unnamed;

/**
 * Companion object of ClassLiteralValue; it declares no members of its own.
 */
public final class ClassLiteralValueCompanion {
}
