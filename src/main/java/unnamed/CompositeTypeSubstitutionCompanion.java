package unnamed;

/**
 * Companion object of CompositeTypeSubstitution; it declares no members of its own.
 */
public final class CompositeTypeSubstitutionCompanion {
}
