package unnamed;

/**
 * The screen a map view reports user-marker taps to (MapViewBase.setOnUserMarkerClickedListener;
 * the live location screen). The marker-click handling (DispatchCallback) casts the listener back to
 * LiveLocationDetailsActivity, so no member is called through this type.
 */
public interface OnUserMarkerClickedListener {
}
