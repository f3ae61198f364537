package unnamed;

/**
 * Companion object of AlignmentStrategy; it declares no members of its own.
 */
public final class AlignmentStrategyCompanion {
}
