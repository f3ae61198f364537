package unnamed;

/**
 * The (member-less) companion object of maps.MapMarkerFactory, as its compiled Kotlin shape names it
 * (MapMarkerFactory.Companion); nothing reads a member of it.
 */
public final class MapMarkerFactoryCompanion {
}
