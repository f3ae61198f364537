package unnamed;

/**
 * Companion object holder; it declares no members.
 */
public final class CameraFragmentCompanion {
}
