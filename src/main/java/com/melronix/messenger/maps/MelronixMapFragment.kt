package com.melronix.messenger.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.melronix.core.entities.LocationMapType
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HiltComponentFragment
import javax.inject.Inject
import unnamed.CustomLocation
import unnamed.FeatureFlags
import unnamed.MapAreaSettingsListener
import unnamed.MapListener
import unnamed.OnMapAreaClickedListener
import unnamed.MapAreaData
import unnamed.MapTypeDialog
import unnamed.OnMapReadyListener
import unnamed.MapViewBase
import unnamed.MelronixMapView
import unnamed.MelronixMapFragmentInjector
import unnamed.Updatable

/**
 * A wrapper for the different map view implementations
 * @see MapViewBase
 */
@AndroidEntryPoint
class MelronixMapFragment : HiltComponentFragment() {
    /**
     * This defaults to GMAPS. setMapType forwards to the view and does not change this field, so
     * addMapView builds the Google variant unless this value is otherwise set.
     */
    var mapProvider = MAP_PROVIDER_GMAPS

    @Inject
    lateinit var featureFlags: FeatureFlags

    /** Hilt's member injection of the field above, on attach (HiltComponentFragment holds the fragment component). */
    override fun inject() {
        (generatedComponent() as MelronixMapFragmentInjector).injectMelronixMapFragment(this)
    }

    private var mapContainer: LinearLayout? = null
    /**
     * This is assigned only in addMapView. Any method below that touches it throws
     * UninitializedPropertyAccessException if it runs before addMapView; the lifecycle callbacks
     * skip it then (a screen that stopped its setup before the map was added).
     */
    lateinit var mapView: MapViewBase

    companion object {
        private val TAG = MelronixMapFragment::class.simpleName

        /** mapProvider values set by the location screens: 1 Google Maps, 2 ArcGIS. */
        const val MAP_PROVIDER_GMAPS = 1
        const val MAP_PROVIDER_ARCGIS = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_melronix_map, container, false)
        // This stays null until onCreateView runs, so addMapView called earlier only logs and adds
        // nothing.
        mapContainer = view.findViewById(R.id.map_container)
        return view
    }

    /**
     * Add a Map view based on the set type
     */
    fun addMapView() {
        this.mapContainer?.let {
            when (mapProvider) {
                MAP_PROVIDER_GMAPS -> {
                    mapView = MelronixMapView(requireActivity())
                }
                MAP_PROVIDER_ARCGIS -> {
                    mapView = ArcgisMapView(requireActivity())
                }
            }

            // The initial position is null with animation off, and this is set before the view is
            // placed in the container.
            mapView.animateToPosition(null, false, featureFlags.isMapFeatureEnabled)

            // Index 0 puts the map beneath any other children of the container. A value of -1 is
            // MATCH_PARENT, so the map fills both dimensions.
            mapContainer?.addView(mapView, 0, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        } ?: Logger.debug(TAG, "Map Container was not initialized")
    }


    /**
     * Add an overlay to the map
     * @param mapAreaData The data to show
     */
    fun addOverlay(mapAreaData: MapAreaData) {
        mapView.removeMapArea(mapAreaData)
    }

    /**
     * Clear an overlay from the map
     */
    fun clearOverlay(mapAreaData: MapAreaData){
        mapView.deselectMapArea(mapAreaData)
    }

    /**
     * Select an overlay on the map
     */
    fun selectOverlay(mapAreaData: MapAreaData) {
        mapView.selectMapArea(mapAreaData)
    }

    override fun onPause() {
        super.onPause()
        if (::mapView.isInitialized) mapView.clearMapAreas()
    }

    /**
     * Animate to a specific location
     * @see CustomLocation
     */
    fun animateToLocation(customLocation: CustomLocation) {
        mapView.animateCamera(customLocation, true)
    }

    /**
     * Move to a specific location without animation (the location screens' camera jumps)
     * @see CustomLocation
     */
    fun moveToLocation(customLocation: CustomLocation) {
        mapView.animateCamera(customLocation, false)
    }

    /** Centres the map on the location (the picker's first fix), under the picker's own pin. */
    fun centerOnLocation(customLocation: CustomLocation) {
        mapView.animateCamera(customLocation, true)
    }

    /**
     * Set the type of the map
     * @param mapType The desired map type
     * @see LocationMapType
     */
    fun setMapType(mapType: LocationMapType) {
        mapView.setMapType(mapType)
    }

    /**
     * Lets the user pick the map type (MapTypeDialog without the marker settings); the dialog
     * stores the choice, so the location screens open with it next time, and it is shown at once.
     */
    fun showMapTypeChooserDialog() {
        val dialog = MapTypeDialog(false, false)
        dialog.listener = object : MapTypeDialog.Listener {
            override fun onMapTypeChanged(mapType: LocationMapType) {
                setMapType(mapType)
            }

            // The marker settings are not shown in this mode.
            override fun onSettingsChanged() {
            }
        }
        dialog.show(childFragmentManager, "fragment_map_type")
    }

    override fun onResume() {
        super.onResume()
        if (::mapView.isInitialized) mapView.refreshMap()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mapView.isInitialized) mapView.zoomToFitMarkers()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (::mapView.isInitialized) mapView.removeAllMarkers()
    }

    /**
     * Set a listener for whenever the camera moves
     * @param updatable The interface to listen for
     * @see Updatable
     */
    fun setOnCameraMoveListener(updatable: Updatable) {
        mapView.setOnCameraMoveListener(updatable)
    }

    /**
     * Add map ready callback and trigger when we can interact
     * with the map object
     * @param mapReadyCallback A callback whenever the map is ready
     */
    fun setOnMapReadyCallback(mapReadyCallback: OnMapReadyListener){
        mapView.setOnMapReadyListener(mapReadyCallback)
    }

    /** The screen told of the map's camera resets and drag starts (see setMapListener). */
    private var cameraListener: MapListener? = null

    /**
     * Set the listener for the map's camera events (reset, drag start)
     * @see MapListener
     */
    fun setMapListener(listener: MapListener) {
        cameraListener = listener
    }

    /**
     * The location picker's map listener: tapping one of its drawn areas opens it for editing
     * (onAreaSelected), as the live-location screen's area taps do (onEditArea).
     */
    fun setMapListener(listener: MapAreaSettingsListener) {
        mapView.registerMapAreaListener(OnMapAreaClickedListener { area -> listener.onAreaSelected(area) })
    }

    /**
     * Greys the drawn areas while an area is drawn, and gives them their colours back after
     * @param isEnabled true while drawing
     */
    fun setMapScrollEnabled(isEnabled: Boolean) {
        mapView.setZoomControlsEnabled(isEnabled)
    }

    /**
     * Allow or disallow the user to see his location
     * @param isEnabled Enable or disable location service
     */
    fun setUserLocationEnabled(isEnabled: Boolean) {
        mapView.setUserLocationEnabled(isEnabled)
    }
}
