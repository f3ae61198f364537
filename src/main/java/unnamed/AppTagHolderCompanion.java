package unnamed;

/**
 * Companion object of AppTagHolder; it declares no members of its own.
 */
public final class AppTagHolderCompanion {
}
