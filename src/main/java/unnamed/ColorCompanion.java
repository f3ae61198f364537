package unnamed;

/**
 * Companion object of Color2; it declares no members of its own.
 */
public final class ColorCompanion {
}
