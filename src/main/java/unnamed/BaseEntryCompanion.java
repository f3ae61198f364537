package unnamed;

/**
 * Companion object of BaseEntry; it declares no members of its own.
 */
public final class BaseEntryCompanion {
}
