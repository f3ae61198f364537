package unnamed;

/**
 * Role of MelronixMapView towards the map fragment's delegate (MapFragmentDelegate.registerMapCallback).
 * No built caller uses a member of it, so it declares none.
 */
public interface MapViewCallback {
}
