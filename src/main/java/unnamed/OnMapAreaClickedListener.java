package unnamed;

/**
 * Listener a map view (MapViewBase.registerMapAreaListener) reports a tapped drawn area to; the live
 * location screen opens its own areas for editing.
 */
public interface OnMapAreaClickedListener {
    void onEditArea(MapAreaData area);
}
