/*
 * Lets the user pick a place on a map and returns it to the calling chat screen as the activity
 * result: a LOCATION place, MAP_AREA overlays when areas were saved, and coordinates and a
 * duration for live location. initActivity checks Play Services, location providers and the
 * fine-location permission, then builds the places list and the map fragment; onMapReady and
 * loadLastKnownLocation set the start position, and onMapIdle reverse-geocodes the map centre into
 * currentPlace. Area drawing runs from enterDrawingMode through onTouch, showAreaSettings and
 * onMessage or the discard and remove callbacks back to exitDrawingMode, with currentArea,
 * originalArea and mapAreasList as the shared state. Live location runs from onValue, first
 * stopping any existing sharing for the chat, and ends in onLiveLocationsSet. Location updates are
 * paused while drawing and gated by locationUpdatesEnabled.
 */
package com.melronix.messenger.locationpicker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.melronix.core.LiveLocationHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IChat
import com.melronix.core.entities.ILiveLocationStatus
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.maps.MelronixMapFragment
import com.melronix.messenger.uicomponents.AreaSettingsView
import com.melronix.messenger.uicomponents.MapAreaDrawing
import com.melronix.messenger.uicomponents.dialog.DialogType
import com.melronix.messenger.uicomponents.dialog.MelronixDialog
import com.melronix.twandroid.Melronix

import java.io.IOException
import java.util.Locale

import kotlin.math.roundToInt

import unnamed.ActionListener
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import unnamed.ActivityBase
import unnamed.LocationPickerClickListener
import unnamed.DiscardCallback
import unnamed.ConfirmDialogFragment
import unnamed.ContextAvailableListener
import unnamed.CustomLocation
import unnamed.DialogButtonListener
import unnamed.RemoveAreaCallback
import unnamed.LocationDialogClickListener
import unnamed.IntValueListener
import unnamed.LabelChangedListener
import unnamed.LiveLocationHeaderItem
import unnamed.LocationChangeListener
import unnamed.MapAreaData
import unnamed.MapAreaSettingsListener
import unnamed.MapHelper
import unnamed.OnMapReadyListener
import unnamed.PendingState
import unnamed.PermissionResultListener
import androidx.core.content.ContextCompat
import unnamed.PlaceHeaderItem
import unnamed.PlacesAdapter
import unnamed.PlacesAdapterListener
import javax.inject.Inject
import unnamed.RolesChecker
import unnamed.TouchDispatcher
import unnamed.Updatable
import com.melronix.messenger.utils.AppUtils

class LocationPickerActivity :
    ActivityBase(3),
    MapAreaSettingsListener,
    PermissionResultListener,
    ActionListener,
    IntValueListener,
    LiveLocationHandler.ILiveLocationsUpdatedListener,
    OnMapReadyListener,
    Updatable,
    LabelChangedListener,
    View.OnTouchListener,
    View.OnClickListener,
    LiveLocationHandler.ILiveLocationStoppedListener {

    /**
     * Built only on the path where setup fully succeeds; its header rows are the optional
     * live-location row and the current-place row.
     */
    private lateinit var adapter: PlacesAdapter
    lateinit var mapFragment: MelronixMapFragment
    lateinit var locationPickerSheet: View
    private lateinit var listTop: View
    private lateinit var mapSettingsButton: View
    private lateinit var mapGoToCurrentLocation: ImageView
    /**
     * Created only when Play Services, a provider and the permission are all present, so code that
     * may run after a failed setup checks isInitialized first.
     */
    private lateinit var locationListener: LocationChangeListener
    private lateinit var mapPin: ImageView
    lateinit var loadingIndicator: ProgressBar
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var featureFlags: RolesChecker
    private lateinit var closeButton: ImageView
    lateinit var expandPlacesListButton: View
    private lateinit var drawAreaButton: View
    private lateinit var drawingArea: MapAreaDrawing
    private lateinit var drawingToast: View
    private lateinit var areaSettingsView: AreaSettingsView

    /**
     * Set by enterDrawingMode and cleared by exitDrawingMode.
     */
    var isDrawing = false
    /**
     * Screen points of the stroke being drawn; onTouch replaces it with an empty list after each
     * finished stroke.
     */
    private var drawnPoints = ArrayList<Point>()
    /**
     * Areas saved in this session, at most one per id, sent back as MAP_AREA by sendCurrentPlace
     * and onLiveLocationsSet.
     */
    private val mapAreasList = ArrayList<MapAreaData>()
    /**
     * Snapshot of an existing area taken when it is opened for editing; null while drawing a new
     * one.
     */
    private var originalArea: MapAreaData? = null
    /**
     * The area being drawn or edited; set from addMapArea or onAreaSelected and cleared when
     * drawing mode ends.
     */
    var currentArea: MapAreaData? = null
    /**
     * One-shot flag: the next updateCurrentPlace call centres the map and then resets it.
     */
    var shouldCenterOnLocation = true
    private var previousPlace: Place? = null
    private var currentPlace: Place? = null
    var currentLocation: Location? = null
    private var liveLocationDuration: Int = 0
    /**
     * When false, stopLocationUpdates leaves the listener registered; it is false only after a
     * live-location result has been prepared.
     */
    private var locationUpdatesEnabled = true
    private var chat: IChat? = null
    private lateinit var liveLocationHandler: LiveLocationHandler
    private var pendingState: PendingState? = null
    private lateinit var clLayout: View

    init {
        injected = false
        // Registers a listener that holds this activity, before any context is available.
        addOnContextAvailableListener(ContextAvailableListener(15).also { it.activity = this })
    }

    override fun onMapReady() {

        // Without the permission the activity finishes, but the listener and last-location steps
        // below still run; loadLastKnownLocation checks the permission again and returns early.
        if (!hasLocationPermission()) {
            finish()
        } else {
            mapFragment.setMapType(Melronix.getDataStore().locationMapType)
            mapFragment.setUserLocationEnabled(true)
            val mapTypeStyle = Melronix.getDataStore().locationMapType

            mapFragment.setMapType(mapTypeStyle)

        }

        mapFragment.setOnCameraMoveListener(this)

        // Forced back to true because a loadLastKnownLocation call made before the map existed
        // already used up the flag without centring.
        shouldCenterOnLocation = true
        loadLastKnownLocation()
    }

    /**
     * Start collecting all map touches as map might be in the area drawing
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> {
                // Coordinates are view-relative floats rounded to whole pixels, e.g. 120.6 becomes
                // 121.
                val x = event.x.roundToInt()
                val y = event.y.roundToInt()
                drawnPoints.add(Point(x, y))
            }

            MotionEvent.ACTION_UP -> {
                // Repeats the first point so the polygon is closed before it is converted.
                drawnPoints.add(drawnPoints[0])

                // convert screen points to lat lng
                val newArea =
                    MapHelper.createPolygon(
                        mapFragment,
                        Melronix.getThisUserId(),
                        drawnPoints
                    )
                // The object returned by the map view is kept, because later steps clear exactly
                // this overlay.
                currentArea = mapFragment.mapView.addMapArea(newArea)
                // A new list is used so the next stroke does not share points with the area just
                // created.
                drawnPoints = ArrayList()

                showAreaSettings()
            }
        }
        // Returning false leaves the event unconsumed for the view itself.
        return false
    }

    override fun onPermissionDenied() {
        // Finishes only when fine-location permission is still missing when the denial arrives.
        if (!hasLocationPermission()) {
            finish()
        }
    }

    override fun onNothing() {
        // nop
    }

    override fun onLabelChanged(label: String) {
        // Changes the working area only; onFirst compares this label with the snapshot to decide
        // whether to ask.
        currentArea?.updateLabel(label)
    }

    /**
     * Callback for leaving the area settings, asks before discarding unsaved changes
     */
    override fun onFirst() {
        // Equal points and labels mean nothing changed, so the area is dropped without asking. A
        // new drawing has no snapshot, so originalArea?.points is null and the dialog is shown.
        // When both areas are null, both sides are null and the method discards at once.
        if (currentArea?.points == originalArea?.points && currentArea?.label == originalArea?.label) {
            discardCurrentArea()
            return
        }

        val fragmentManager = supportFragmentManager
        val dialogFragment = ConfirmDialogFragment()
        dialogFragment.configure(
            getString(R.string.discard_changes_modal),
            getString(R.string.discard_changes_description_modal),
            getString(R.string.discard),
            getString(R.string.cancel),
            DiscardCallback(dialogFragment) { discardCurrentArea() }
        )
        dialogFragment.show(fragmentManager, "dialog_discard_changes")
    }

    /**
     * Exit drawing mode
     */
    fun exitDrawingMode() {
        // Resets the state set by enterDrawingMode and resumes the location updates it stopped.
        isDrawing = false
        // The drawn areas get their colours back outside drawing mode; enterDrawingMode greys them.
        mapFragment.setMapScrollEnabled(false)
        currentArea = null
        originalArea = null
        startLocationUpdates()
        closeButton.setImageResource(R.drawable.ic_close)
        areaSettingsView.visibility = View.GONE
        // Clearing the label means the next new area starts without a name, because
        // showAreaSettings fills it only from a snapshot.
        areaSettingsView.setLabel("")
        drawingToast.visibility = View.GONE
        drawingArea.visibility = View.GONE
        drawAreaButton.visibility = View.VISIBLE
        // Matches initActivity, which hides this button whenever ArcGIS maps are used.
        if (!Melronix.useArcgisMaps()) {
            mapSettingsButton.visibility = View.VISIBLE
        }
        mapGoToCurrentLocation.visibility = View.VISIBLE
        mapPin.visibility = View.VISIBLE
        locationPickerSheet.visibility = View.VISIBLE
        AppUtils.hideKeyboard(this, currentFocus)
    }

    /**
     * Callback for delete map area button
     */
    override fun onSecond() {
        // Type 2 is the mode set by onAreaSelected for an existing area, where this button removes
        // it after confirmation.
        if (areaSettingsView.type == 2) {
            val fragmentManager = supportFragmentManager
            val dialogFragment = ConfirmDialogFragment()
            dialogFragment.configure(
                getString(R.string.remove_area_button),
                getString(R.string.remove_area_confirmation),
                getString(R.string.remove),
                getString(R.string.cancel),
                // OK takes the area off the map and out of the areas returned with the result.
                RemoveAreaCallback(dialogFragment) {
                    currentArea?.let { area ->
                        mapFragment.clearOverlay(area)
                        // Removal is by id, because the saved entry is a different object from
                        // currentArea once onMessage has stored it.
                        mapAreasList.removeIf { it.id == area.id }
                    }
                    exitDrawingMode()
                }
            )
            dialogFragment.show(fragmentManager, "dialog_remove_area")

        } else {
            // In new-drawing mode the stroke is thrown away and the drawing surface comes back so
            // the user can draw again.
            currentArea?.let { mapFragment.clearOverlay(it) }
            showDrawingArea()
        }
    }

    private fun discardCurrentArea() {
        // Removes whatever is on the map now, then puts back the snapshot, so an edited area looks
        // as it did before editing. For a new drawing there is no snapshot and only the stroke
        // goes.
        currentArea?.let { mapFragment.clearOverlay(it) }
        originalArea?.let { mapFragment.addOverlay(it) }
        exitDrawingMode()
        // exitDrawingMode has already cleared both fields; clearing them again keeps this method
        // complete on its own.
        currentArea = null
        originalArea = null
    }

    /**
     * Shows the touch surface and hint and hides the settings panel; it does not change drawing
     * mode.
     */
    private fun showDrawingArea() {
        drawingToast.visibility = View.VISIBLE
        drawingArea.visibility = View.VISIBLE
        areaSettingsView.visibility = View.GONE
    }

    override fun onStopRequested() {
        // Enabled first so the following stop really removes the listener, even after a
        // live-location result disabled it.
        locationUpdatesEnabled = true
        stopLocationUpdates()
    }

    /**
     * Reverse-geocodes a location into currentPlace and updates the top list row.
     * usingCurrentLocation labels it as the device position with its accuracy; otherwise it shows
     * the address of the map point.
     */
    private fun updateCurrentPlace(location: Location, usingCurrentLocation: Boolean) {
        val place = reverseGeocode(location)
        // Assigned even when null, so a failed lookup clears the previous place and
        // sendCurrentPlace then shows an error.
        currentPlace = place

        if (place != null) {
            // If is current location not moved, change UI to display that we are on current location
            if (usingCurrentLocation) {
                place.featureName = getString(R.string.current_location)
            }
            if (usingCurrentLocation) {
                adapter.updateTopPlaceTitle(getString(R.string.current_location))
                adapter.updateTopPlaceText(
                    getString(
                        R.string.accurate_to,
                        String.format(Locale.UK, "%.2f", currentLocation!!.accuracy)
                    )
                )
            } else {
                adapter.updateTopPlaceTitle(getString(R.string.send_location_on_map))
                adapter.updateTopPlaceText(currentPlace!!.streetAddress)
            }

            // The place keeps the queried coordinates rather than those of the matched address, so
            // the result points at the pin or at the device.
            currentPlace!!.latitude = location.latitude
            currentPlace!!.longitude = location.longitude
        }

        if (shouldCenterOnLocation) {
            val lat = location.latitude
            val lon = location.longitude
            // loadLastKnownLocation can run during initActivity before mapFragment is assigned;
            // the flag is still reset, and onMapReady sets it again.
            if (::mapFragment.isInitialized) {
                mapFragment.centerOnLocation(CustomLocation(lat, lon))
            }
            shouldCenterOnLocation = false
        }
    }

    /**
     * Returns the first address for the point as a Place, or null when there is no match or the
     * lookup throws IOException, which is logged.
     */
    private fun reverseGeocode(latlng: Location): Place? {
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            // The call is synchronous and asks for at most one result.
            val addresses = geocoder.getFromLocation(latlng.latitude, latlng.longitude, 1)
            return if (addresses != null && !addresses.isEmpty()) {
                Place(addresses[0])
            } else {
                null
            }
        } catch (e: IOException) {
            Logger.error(TAG, "Cannot get current address %s", e.toString())
            return null
        }
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_location_picker)
        val handler = Melronix.getInstance().liveLocationHandler
        liveLocationHandler = handler
        handler.addLiveLocationUpdatedListener(this)
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Without a CHAT_ID extra, chat stays null.
        if (intent != null) {
            val chatId = intent.getStringExtra("CHAT_ID")
            if (chatId != null) {
                chat = Melronix.getInstance().chatsHandler.getChat(chatId)
                setChatId(chatId)
            }
        }

        closeButton = findViewById(R.id.map_close)
        closeButton.setOnClickListener(LocationPickerClickListener(2).also { it.activity = this })
        clLayout = findViewById(R.id.cl_layout)
        drawingArea = findViewById(R.id.drawing_area)
        drawingArea.setOnTouchListener(this)
        areaSettingsView = findViewById(R.id.area_settings)
        areaSettingsView.type = 1
        areaSettingsView.setMapAreaSettingsListener(this)
        areaSettingsView.setOnLabelChangedListener(this)
        locationPickerSheet = findViewById(R.id.location_picker_sheet)
        listTop = findViewById(R.id.list_top)
        expandPlacesListButton = findViewById(R.id.expand_places_list)
        expandPlacesListButton.setOnClickListener(LocationPickerClickListener(3).also { it.activity = this })
        drawAreaButton = findViewById(R.id.map_drawing)
        drawAreaButton.setOnClickListener(this)
        listTop.setOnTouchListener(TouchDispatcher(5, this))

        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        // Without Play Services none of the views, listeners, adapter or map below are set up. A
        // resolvable problem also gets the system dialog with request code 9000.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                googleApiAvailability.getErrorDialog(this, resultCode, 9000)?.show()
            }
            val alertDialogBuilder = AlertDialogBuilder(this).setTitle(getString(R.string.error))
            alertDialogBuilder.setMessage(getString(R.string.google_play_services_error))
            alertDialogBuilder.setPositiveButton(R.string.ok, LocationDialogClickListener(2).also { it.activity = this }).show()
        } else {
            val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only when both the GPS and network providers are off, e.g. GPS off but network on
            // still continues.
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                val alertDialogBuilder = AlertDialogBuilder(this).setTitle(getString(R.string.error))
                alertDialogBuilder.setMessage(getString(R.string.location_services_error))
                alertDialogBuilder.setPositiveButton(R.string.ok, LocationDialogClickListener(1).also { it.activity = this }).show()
            } else {
                // This return also skips addLifecycleListener below.
                if (!hasLocationPermission()) {
                    finish()
                    return
                }
                locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationListener = LocationChangeListener(2).also { it.target = this }
                drawingToast = findViewById(R.id.draw_area_toast)
                loadingIndicator = findViewById(R.id.loading_indicator)
                mapSettingsButton = findViewById(R.id.map_settings)
                if (Melronix.useArcgisMaps()) {
                    mapSettingsButton.visibility = View.GONE
                } else {
                    mapSettingsButton.setOnClickListener(LocationPickerClickListener(0).also { it.activity = this })
                }
                mapGoToCurrentLocation = findViewById(R.id.current_location)
                mapPin = findViewById(R.id.map_pin)
                val placesList = findViewById<RecyclerView>(R.id.places_list)

                // live location is offered only when allowed and the chat's group is not federated
                var liveLocationEnabled = false
                // Needs both the app-wide permission and a chat whose group is not federated. With
                // no chat the group check is false, so the row is allowed.
                if (Melronix.permissions().allowLiveLocation) {
                    val isFederated = chat?.group?.isFederated == true
                    if (!isFederated) {
                        liveLocationEnabled = true
                    }
                }

                val placesAdapter = PlacesAdapter(null, null, true)
                if (liveLocationEnabled) {
                    placesAdapter.liveLocationItem = LiveLocationHeaderItem()
                }
                val currentPlaceItem = PlaceHeaderItem()
                placesAdapter.currentPlaceItem = currentPlaceItem
                // Rows are appended in order, so the live-location row, when present, sits above
                // the current-place row.
                placesAdapter.liveLocationItem?.let { placesAdapter.addItem(placesAdapter.itemCount, it) }
                placesAdapter.addItem(placesAdapter.itemCount, currentPlaceItem)
                adapter = placesAdapter
                placesList.adapter = placesAdapter
                placesList.layoutManager = LinearLayoutManager(this)
                adapter.addListener(PlacesAdapterListener(liveLocationEnabled, this))

                mapGoToCurrentLocation.setOnClickListener(LocationPickerClickListener(1).also { it.activity = this })
                // Runs before mapFragment is assigned, which is why updateCurrentPlace checks
                // isInitialized.
                loadLastKnownLocation()

                // The provider value follows useArcgisMaps, the same switch that hides the map
                // settings button.
                val mapProvider = if (!Melronix.useArcgisMaps()) 1 else 2
                mapFragment = supportFragmentManager.findFragmentById(R.id.map) as MelronixMapFragment
                mapFragment.mapProvider = mapProvider
                mapFragment.addMapView()
                mapFragment.setMapListener(this)
                // onMapReady waits for this view, so map type and camera listener are set only
                // once the map exists.
                mapFragment.mapView.setOnMapReadyListener(this)
            }
        }
        // Reached after the error dialogs too, but not after the missing-permission finish.
        addLifecycleListener(this)
    }

    fun loadLastKnownLocation() {
        if (!hasLocationPermission()) {
            finish()
            return
        }
        // When getBestLocation returns null the current location and place are left as they were.
        MapHelper.getBestLocation(locationManager)
            ?.let { position ->
                currentLocation = position
                shouldCenterOnLocation = true
                updateCurrentPlace(position, true)
            }
    }

    /**
     * Start entering the drawing mode
     */
    private fun enterDrawingMode(modeType: Int) {
        // Stops location updates so a fix arriving during drawing cannot move the pin. modeType is
        // 1 for a new drawing from onClick and 2 for editing from onAreaSelected.
        isDrawing = true
        mapFragment.setMapScrollEnabled(true)
        stopLocationUpdates()
        closeButton.setImageResource(R.drawable.ic_back_arrow)
        drawAreaButton.visibility = View.GONE
        mapSettingsButton.visibility = View.GONE
        mapGoToCurrentLocation.visibility = View.GONE
        locationPickerSheet.visibility = View.GONE
        expandPlacesListButton.visibility = View.GONE
        areaSettingsView.type = modeType
    }

    private fun showAreaSettings() {
        areaSettingsView.visibility = View.VISIBLE
        drawingArea.visibility = View.GONE
        drawingToast.visibility = View.GONE
        // Only an existing area has a snapshot, so its label is pre-filled. New areas keep the
        // empty label left by exitDrawingMode.
        if (originalArea != null) {
            areaSettingsView.setLabel(originalArea!!.label)
        }
    }

    private fun showGenericError() {
        val alertDialogBuilder = AlertDialogBuilder(this).setTitle(getString(R.string.error))
        alertDialogBuilder.setMessage(getString(R.string.generic_error))
        alertDialogBuilder.setNegativeButton(R.string.ok, DialogButtonListener(4)).create().show()
    }

    override fun onClick(view: View) {
        when (view) {
            drawAreaButton -> {
                if (mapFragment.mapView.isMapReady() /* MapViewBase's area-limit check (10 own areas) goes by this name */) {
                    MelronixDialog.showDialog(
                        this,
                        R.string.limit_exceeded,
                        R.string.limit_exceeded_areas_description,
                        R.string.ok,
                        dialogType = DialogType.CONFIRMATION_DIALOG,
                    )
                } else {
                    enterDrawingMode(1)
                    // Starts a fresh drawing with no working area; onTouch sets it when the stroke
                    // ends.
                    currentArea = null
                    showDrawingArea()
                }
            }
        }
    }

    /**
     * The parameter is stored as the live-location duration sent back in the result. A known
     * current location is needed first, otherwise only a toast is shown.
     */
    override fun onValue(before: Int) {

        if (currentLocation == null) {
            Logger.warn(TAG, "Cannot return null current location")
            Toast.makeText(this, R.string.generic_error, Toast.LENGTH_LONG).show()
            return
        }
        liveLocationDuration = before

        loadingIndicator.visibility = View.VISIBLE
        // If this chat already has live location in progress, it is stopped first; the stop
        // callbacks then request live locations. Otherwise they are requested at once.
        val hasChatUpdate =
            Melronix.getInstance().liveLocationUpdateHandler.hasChatForUpdate(chat!!)
        if (hasChatUpdate) {
            // The stop listener is added only for this request and removed again in both stop
            // callbacks.
            liveLocationHandler.addLiveLocationStopListener(this)
            liveLocationHandler.stopLiveLocations(chat!!)
        } else {
            liveLocationHandler.getLiveLocations(chat!!)
        }
    }

    override fun update() {
        onMapIdle()
    }

    override fun cancelled() {
        // Nothing to be done here
    }

    override fun onAreaSelected(area: MapAreaData) {
        // A separate object built from the same values, used by onFirst to detect changes and by
        // discardCurrentArea to restore the area.
        originalArea = MapAreaData(area.id, area.label, area.isClosed, area.points)
        currentArea = area
        enterDrawingMode(2)
        showAreaSettings()
    }

    override fun onLocationUpdatesRequested() {
        startLocationUpdates()
    }

    /**
     * Can run before setup finished, so it checks that the listener exists before removing it.
     */
    fun stopLocationUpdates() {

        // removeUpdates is skipped while locationUpdatesEnabled is false, which happens after a
        // live-location result has been prepared, and when setup stopped before the listener was
        // made (no Play Services, location services off).
        if (locationUpdatesEnabled && ::locationListener.isInitialized) {
            Logger.trace(TAG, "Stopping location updates")
            locationManager.removeUpdates(locationListener)
        }
    }

    /**
     * Requests GPS fixes only, at least 1000 ms apart and with no minimum distance (0 m). Called
     * on leaving drawing mode and on onLocationUpdatesRequested.
     */
    fun startLocationUpdates() {
        if (!hasLocationPermission()) {
            Logger.error(TAG, "No location permissions")
            finish()
            return
        }
        Logger.trace(TAG, "Starting location updates")
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            1000,
            0f,
            locationListener
        )
    }

    /**
     * Only ACCESS_FINE_LOCATION counts, so a grant of coarse location alone is treated as no
     * permission.
     */
    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Decides whether the map centre still counts as the device position. It does only while the
     * centre is within accuracy plus 20 m of currentLocation; nothing happens before a fix or
     * without a map centre.
     */
    fun onMapIdle() {
        currentLocation?.let { current ->
            val latLng = mapFragment.mapView.mapCenter
            if (latLng != null) {
                // The Location exists only to hold the coordinates for distanceTo; the provider
                // name is not used.
                val location = Location("").apply {
                    latitude = latLng.latitude
                    longitude = latLng.longitude
                }

                val distance = current.distanceTo(location)

                // With accuracy 15 m the limit is 35 m: a centre 40 m away counts as a chosen
                // point with the pin shown, while 30 m counts as the current location with the pin
                // hidden.
                if (distance > (current.accuracy + 20f)) {
                    mapGoToCurrentLocation.setImageResource(R.drawable.ic_map_tracking)
                    mapPin.visibility = View.VISIBLE
                    updateCurrentPlace(location, false)
                } else {
                    mapGoToCurrentLocation.setImageResource(R.drawable.ic_map_tracking_active)
                    mapPin.visibility = View.GONE
                    updateCurrentPlace(location, true)
                }
            }
        }
    }

    /**
     * Unregisters from the live-location handler and removes the location listener whether or not
     * a live-location result turned locationUpdatesEnabled off.
     */
    override fun onTeardown() {
        stopLocationUpdates()
        if (::locationListener.isInitialized) locationManager.removeUpdates(locationListener)
        liveLocationHandler.removeLiveLocationUpdatedListener(this)
        liveLocationHandler.removeLiveLocationStopListener(this)
        locationUpdatesEnabled = true
        stopLocationUpdates()
    }

    override fun onLiveLocationsUpdated(locations: List<ILiveLocationStatus>) {
    }

    /**
     * itemCount of 50 or more shows the sharing-limit dialog and returns nothing; 49 goes on to
     * build the result.
     */
    override fun onLiveLocationsSet(itemCount: Int, liveLocations: List<ILiveLocationStatus>) {
        if (itemCount >= 50) {
            val alertDialogBuilder = AlertDialogBuilder(this)
            alertDialogBuilder.setTitle(R.string.limit_exceeded)
            alertDialogBuilder.setMessage(R.string.location_sharing_limit_reached_error)
            alertDialogBuilder.setPositiveButton(R.string.ok, LocationDialogClickListener(0).also { it.activity = this })
            val alertLocationLimit = alertDialogBuilder.create()
            alertLocationLimit.show()
            return
        }

        if (currentLocation != null) {
            // Turned off once the result is built, so stopLocationUpdates calls after this leave
            // the listener registered until onTeardown.
            locationUpdatesEnabled = false
            val intent = Intent()
            intent.putExtra("LIVE_LOCATION", true)
            intent.putExtra("LIVE_LOCATION_LAT", currentLocation!!.latitude)
            intent.putExtra("LIVE_LOCATION_LNG", currentLocation!!.longitude)
            intent.putExtra("LIVE_LOCATION_DURATION", liveLocationDuration)
            // The live result is geocoded from the device position, not from the map centre, and
            // labelled as the current location. If the lookup fails, the LOCATION extra is null.
            currentPlace = reverseGeocode(currentLocation!!)
            currentPlace?.featureName = getString(R.string.current_location)
            intent.putExtra("LOCATION", currentPlace)

            if (!mapAreasList.isEmpty()) {
                intent.putExtra("MAP_AREA", MapHelper.toOverlays(mapAreasList))
            }

            setResult(Activity.RESULT_OK, intent)
            finish()
            return
        } else {
            Logger.warn(TAG, "Current location is null")
        }

        // Reached only when no current location is known.
        showGenericError()
    }

    /**
     * After a successful stop the chat is removed from the update set before live locations are
     * requested again.
     */
    override fun onLiveLocationStopped() {
        liveLocationHandler.removeLiveLocationStopListener(this)
        Melronix.getInstance().liveLocationUpdateHandler.removeChatForUpdate(chat!!)
        liveLocationHandler.getLiveLocations(chat!!)
    }

    /**
     * A failed stop is logged and then handled the same way as a successful one, so the request
     * still goes on.
     */
    override fun onLiveLocationStopFailed(reason: IBackend.GenericNetFailureReason) {
        Logger.error(TAG, "Live location stop failed: $reason")
        liveLocationHandler.removeLiveLocationStopListener(this)
        Melronix.getInstance().liveLocationUpdateHandler.removeChatForUpdate(chat!!)
        liveLocationHandler.getLiveLocations(chat!!)
    }

    override fun onLiveLocationUpdateFailed(reason: IBackend.GenericNetFailureReason) {
    }

    /**
     * Saves the working area with the given text as its label and marks it closed. The old overlay
     * is replaced on the map and any list entry with the same id is replaced, so editing an area
     * twice does not add it twice. Without a working area, it only leaves drawing mode.
     */
    override fun onMessage(message: String) {
        AppUtils.hideKeyboard(this, currentFocus)

        currentArea?.let { origin ->
            val area = MapAreaData(
                origin.id,
                message,
                true,
                origin.points
            )
            mapFragment.clearOverlay(origin)
            mapFragment.addOverlay(area)

            mapAreasList.removeIf {
                it.id == area.id
            }

            mapAreasList.add(
                area
            )
        }

        exitDrawingMode()
    }

    /**
     * Returns the place the pin stands for (the place row of the list) to the chat: LOCATION, plus
     * MAP_AREA when areas were saved, as ChatScreen reads them.
     */
    fun sendCurrentPlace() {
        // currentPlace follows the latest updateCurrentPlace call, from the device position or the
        // map centre, and is null after a failed geocode or before any fix.
        val place = currentPlace
        if (place == null) {
            showGenericError()
            return
        }
        val intent = Intent()
        intent.putExtra("LOCATION", place)
        if (!mapAreasList.isEmpty()) {
            intent.putExtra("MAP_AREA", MapHelper.toOverlays(mapAreasList))
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        const val TAG = "LocationPickerActivity"
    }
}
