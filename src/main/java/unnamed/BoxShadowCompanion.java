package unnamed;

/**
 * Companion object of BoxShadow; it declares no members of its own.
 */
public final class BoxShadowCompanion {
}
