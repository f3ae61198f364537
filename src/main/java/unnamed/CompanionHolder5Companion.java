package unnamed;

/**
 * Companion object of CompanionHolder5; it declares no members of its own.
 */
public final class CompanionHolder5Companion {
}
