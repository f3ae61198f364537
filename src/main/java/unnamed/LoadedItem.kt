package unnamed

import com.google.android.gms.maps.GoogleMap

/**
 * What a map view runs once its map has loaded (MapViewBase.setMapOptions): the live-location
 * screen gives itself, so its map-changed update runs again with the loaded map's bounds.
 */
class LoadedItem(private val screen: Updatable) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        screen.update()
    }
}
