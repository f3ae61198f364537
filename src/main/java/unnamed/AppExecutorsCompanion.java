package unnamed;

/**
 * Companion object of AppExecutors; it declares no members of its own.
 */
public final class AppExecutorsCompanion {
}
