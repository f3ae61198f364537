package unnamed;

/**
 * The companion object of the location helper (PlaceState.Companion); it declares no members of its
 * own.
 */
public final class LocationHelperCompanion {
}
