package unnamed;

import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Role of MelronixMapView towards the map fragment's delegate (MapFragmentDelegate.registerMapCallback, the map
 * view's getMapAsync): it is told the map once the map view has it.
 */
public interface MapViewCallback extends OnMapReadyCallback {
}
