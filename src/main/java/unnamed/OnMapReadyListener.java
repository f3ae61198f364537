package unnamed;

/**
 * Told once a map view (MapViewBase: ArcgisMapView, MelronixMapView) can be used. The code's other
 * name for it, MapReadyCallback, points here.
 */
public interface OnMapReadyListener {
    void onMapReady();
}
