/*
 * Displays the live locations shared in one chat, both as markers on a map and as rows in a list.
 * It also lets this user start sharing for a picked duration, and draw, label, edit or remove one
 * map area that is uploaded as an encrypted map-overlay attachment. initActivity reads the intent,
 * gets the handlers, wires the views and starts loading subscriber profiles; onMapReady then
 * registers for live-location updates and requests the chat's list. onLiveLocationsSet fills the
 * adapter and subscribes to pushed changes, and it sends the sharing message once onValue has
 * stored a duration; onLiveLocationsUpdated then applies changes one status at a time. Area
 * editing runs through enterAreaMode, onTouch, showAreaLabel and then onMessage, onSecond or
 * onFirst, sharing editedArea, originalArea and drawnAreas.
 */
package com.melronix.messenger.locationpicker

import android.content.pm.PackageManager
import android.graphics.Point
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melronix.core.AttachmentUploadHandler
import com.melronix.core.ChatsHandler
import com.melronix.core.IAppExecutors
import com.melronix.core.LiveLocationHandler
import com.melronix.core.ProfileHandler
import com.melronix.core.UsersHandler
import com.melronix.core.assets.AssetDownloader
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.IChat
import com.melronix.core.entities.ILiveLocationStatus
import com.melronix.core.entities.IUser
import com.melronix.core.entities.IUserProfile
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.maps.MelronixMapFragment
import com.melronix.messenger.uicomponents.AreaSettingsView
import com.melronix.messenger.uicomponents.MapAreaDrawing
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import com.melronix.messenger.uicomponents.dialog.DialogType
import com.melronix.messenger.uicomponents.dialog.MelronixDialog
import com.melronix.twandroid.Melronix
import dagger.hilt.android.AndroidEntryPoint
import eu.davidea.flexibleadapter.FlexibleAdapter
import unnamed.ActionListener
import unnamed.LabelChangedListener
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import unnamed.AvatarLoader
import unnamed.ActivityBase
import unnamed.BoundingBox
import unnamed.ConfirmDialogFragment
import unnamed.CustomLocation
import unnamed.DelayedMapTask
import unnamed.DialogCancelListener
import unnamed.DialogClickListener
import unnamed.DiscardCallback
import unnamed.DispatchTask
import unnamed.RolesChecker
import unnamed.FileUtils
import unnamed.GsonDeserializationContext
import unnamed.IntValueListener
import unnamed.LiveLocationAdapter
import unnamed.LiveLocationClickListener
import unnamed.LiveLocationDetailsActivityInjector
import unnamed.LiveLocationItem
import unnamed.LiveLocationRunnable
import unnamed.LocationChangeListener
import unnamed.MapAreaClearedListener
import unnamed.MapAreaData
import unnamed.OnMapAreaClickedListener
import unnamed.MapHelper
import unnamed.MapListener
import unnamed.LoadedItem
import unnamed.MapOverlayLoadListener
import unnamed.OnMapReadyListener
import unnamed.OnUserMarkerClickedListener
import com.melronix.core.entities.LocationMapType
import unnamed.MapTypeDialog
import kotlin.math.roundToInt
import unnamed.MessageSender
import unnamed.MyLocationItem
import unnamed.PermissionResultListener
import androidx.core.content.ContextCompat
import unnamed.RemoveAreaCallback
import unnamed.SelectedUserTask
import unnamed.LiveLocationTimeoutDialog
import unnamed.StartSharingLocationItem
import unnamed.TouchDispatcher
import unnamed.Updatable
import unnamed.UserActionsDrawerFragment
import unnamed.UuidGenerator
import com.melronix.messenger.utils.AppUtils
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider

/**
 * Shows the live locations shared in a chat on a map, together with the list of users sharing them.
 */
@AndroidEntryPoint
class LiveLocationDetailsActivity : ActivityBase(0), LiveLocationHandler.ILiveLocationsUpdatedListener,
        PermissionResultListener, LiveLocationHandler.ILiveLocationStoppedListener,
        FlexibleAdapter.OnItemClickListener, IntValueListener, ProfileHandler.IProfileLoadedListener,
        View.OnClickListener, OnMapReadyListener, Updatable, MapListener, View.OnTouchListener,
        ActionListener, LabelChangedListener, OnMapAreaClickedListener, MapAreaClearedListener, AttachmentUploadHandler.IAssetsUploadListener,
        OnUserMarkerClickedListener {

    /**
     * Supplies the chat's live-location list and pushed updates; it is assigned before the chat
     * lookup in initActivity, and teardown checks isInitialized before using it.
     */
    private lateinit var liveLocationHandler: LiveLocationHandler

    /**
     * Used both for the best last known fix (through MapHelper.getBestLocation) and for GPS update
     * requests.
     */
    private lateinit var locationManager: LocationManager

    /**
     * The one listener instance passed to both requestLocationUpdates and removeUpdates, so
     * stopping updates unregisters exactly what was started.
     */
    private lateinit var locationListener: LocationChangeListener

    /**
     * Shown by onValue while a sharing request is pending; hidden by hideProgressBar once the list
     * arrives, an update or stop fails, or sharing is found ended.
     */
    lateinit var progressBar: ThemedLoadingIndicator

    /**
     * Hidden on the first onLiveLocationsSet and not shown again in this class.
     */
    private lateinit var loadingIndicator: ThemedLoadingIndicator

    /**
     * Paired with wsStatusBackground as a banner: onLiveLocationUpdateFailed shows both in red,
     * and a successful list load or an ended sharing hides both.
     */
    lateinit var wsStatusText: TextView

    lateinit var wsStatusBackground: View

    /**
     * Visible only when the screen opens for ended sharing; onValue hides it when the user starts
     * sharing again.
     */
    lateinit var sharingEndedText: TextView

    /**
     * Bottom sheet holding the users list; enterAreaMode hides it and exitAreaDrawing shows it
     * again.
     */
    lateinit var usersSharingSheet: View

    private lateinit var listTop: View

    lateinit var expandPlacesListButton: View

    private lateinit var sheetBehavior: UserActionsDrawerFragment

    /**
     * Its icon is the back arrow while in area mode and the close icon otherwise.
     */
    private lateinit var close: ImageView

    private lateinit var mapSettings: ImageView

    private lateinit var regroupUsersButton: ImageView

    private lateinit var mapGoToCurrentLocation: ImageView

    private lateinit var drawAreaButton: ImageView

    /**
     * Callbacks that can arrive from handlers check isInitialized on this before touching the map.
     */
    lateinit var mapFragment: MelronixMapFragment

    /**
     * Transparent surface that receives the finger strokes for a new area through onTouch.
     */
    private lateinit var drawingArea: MapAreaDrawing

    private lateinit var drawingToast: View

    /**
     * type 1 means a newly drawn area and type 2 an existing one opened for editing; onSecond
     * chooses between redrawing and removal by this value.
     */
    private lateinit var areaSettingsView: AreaSettingsView

    private lateinit var chat: IChat

    /**
     * Both coordinates come from the intent with a 0.0 default; they are always set when
     * onMapReady runs, because a chat (and so an intent) is required to get past initActivity.
     */
    private var initialLatitude: Double? = null

    private var initialLongitude: Double? = null

    private var chatId: String? = null

    /**
     * Id of this user's own live-location message, read from the statuses; assetsUploadComplete
     * attaches the uploaded overlay to it.
     */
    private var messageId: String? = null

    private var messageSender: MessageSender? = null

    lateinit var usersHandler: UsersHandler

    private lateinit var chatsHandler: ChatsHandler

    private lateinit var appExecutors: IAppExecutors

    lateinit var profileHandler: ProfileHandler

    private lateinit var attachmentUploadHandler: AttachmentUploadHandler

    lateinit var assetDownloader: AssetDownloader

    /**
     * True while the current-location button follows GPS; resetTrackingButton clears it, including
     * when update sees the map centre moved away from the fix.
     */
    private var trackingCurrentLocation: Boolean = false

    /**
     * From the SHARING_ENDED extra; while true, onMapReady and subscribeListeners register for no
     * live-location updates.
     */
    private var sharingEnded: Boolean = false

    /**
     * Minutes or other unit as chosen in the duration dialog; 0 means no sharing is pending, and
     * any non-zero value makes onLiveLocationsSet either start sharing or show the limit dialog.
     */
    private var sharingDuration: Int = 0

    /**
     * User whose row was tapped; set and loaded by onItemClick, cleared by clearSelectedUser from
     * the regroup and tracking buttons.
     */
    private var selectedUser: IUser? = null

    private val contextListeners = GsonDeserializationContext()

    /**
     * Its areRolesEnabled result is handed to the adapter and to the map type dialog.
     */
    @Inject
    lateinit var featureFlags: RolesChecker

    /** Hilt's member injection of this screen: once, from the activity component (as MainActivity's). */
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as LiveLocationDetailsActivityInjector).injectLiveLocationDetailsActivity(this)
        }
    }

    /**
     * Owns the status list; statuses can be null before the first list arrives, which
     * zoomToAllUsers and update check for.
     */
    lateinit var adapter: LiveLocationAdapter

    /**
     * While true, a back press leaves area mode instead of closing the screen.
     */
    var isDrawingArea: Boolean = false

    /**
     * Screen-pixel points of the stroke being drawn; replaced by a new list after each finger lift
     * so strokes never merge.
     */
    private var touchPoints: ArrayList<Point> = ArrayList()

    @JvmField
    var drawnAreas: ArrayList<MapAreaData> = ArrayList()

    /**
     * Snapshot taken when an existing area is opened, used by onFirst to detect changes and by
     * discardArea to restore it; null for a newly drawn area.
     */
    private var originalArea: MapAreaData? = null

    /**
     * Area currently being drawn or edited; null outside area mode.
     */
    var editedArea: MapAreaData? = null

    /**
     * Selection is tracked on the items: every location row is deselected first, then the tapped
     * row alone is selected and the list is redrawn.
     */
    override fun onItemClick(view: View, position: Int): Boolean {
        for (updatableItem in Collections.unmodifiableList(adapter.currentItems)) {
            if (updatableItem is LiveLocationItem) {
                updatableItem.isSelected = false
            }
        }

        // A location row centres the map on that user and makes them selectedUser; the
        // start-sharing row either refuses with an error or asks for a duration.
        val clickedItem = adapter.getItem(position)
        if (clickedItem is LiveLocationItem) {
            val status = clickedItem.status

            clickedItem.isSelected = true
            val lat = status.location.lat.toDouble()
            val lng = status.location.lng.toDouble()
            mapFragment.moveToLocation(CustomLocation(lat, lng))

            val user = usersHandler.getUser(clickedItem.status.userId)
            // When a different user was selected, clearSelectedUser first runs the clearing task
            // for them and resets the adapter selection; both branches then set and load the new
            // user.
            if (selectedUser != null && selectedUser != user) {
                clearSelectedUser()

                selectedUser = user
                loadSelectedUser()
            } else {
                selectedUser = user
                loadSelectedUser()
            }

            // Picking a user ends following this user's own GPS position.
            resetTrackingButton()

        } else if (clickedItem is StartSharingLocationItem) {
            // If the update handler already holds this chat, a second sharing is refused with an
            // error that names the chat.
            if (Melronix.getInstance().liveLocationUpdateHandler.hasChatForUpdate(chat)) {
                val builder = AlertDialogBuilder(this)
                        .setTitle(getString(R.string.error))
                builder.setMessage(getString(R.string.location_sharing_already_shared_error, chat.title))
                builder.setOnCancelListener(DialogCancelListener())
                builder.setPositiveButton(getString(R.string.ok), DialogClickListener(3))
                val dialog = builder.create()
                dialog.show()
            } else {
                val fm = supportFragmentManager
                // The picked duration comes back through onValue, since this activity is the
                // dialog's listener.
                val durationDialog = LiveLocationTimeoutDialog()
                durationDialog.listener = this
                durationDialog.show(fm, "fragment_alert")
            }
        }

        adapter.notifyDataSetChanged()
        // The rows' selection is kept by the items themselves, so the adapter activates nothing.
        return false
    }

    override fun onMapReady() {
        // Returns without effect if the fragment was never assigned, as when initActivity finished
        // early.
        if (!::mapFragment.isInitialized) return

        mapFragment.moveToLocation(CustomLocation(initialLatitude!!, initialLongitude!!))
        mapFragment.setMapType(Melronix.getDataStore().locationMapType)
        mapFragment.setMapListener(this)
        mapFragment.setOnCameraMoveListener(this)

        // Posted once to the main thread, to run one minute after the map became ready.
        Handler(Looper.getMainLooper()).postDelayed(DelayedMapTask(0, this), 60000)

        // For ended sharing no listener or request is made, so the empty list set in initActivity
        // stays.
        if (!sharingEnded) {
            liveLocationHandler.addLiveLocationUpdatedListener(this)
            liveLocationHandler.getLiveLocations(chat)
        }

        mapFragment.mapView.setMapOptions(LoadedItem(this))
    }

    /**
     * When created get data from the intent and load the map.
     */
    override fun initActivity(savedInstanceState: Bundle?) {

        // Order matters: handlers are taken first, the chat is resolved from the intent, and only
        // then are views and the map wired up.
        setContentView(R.layout.activity_live_location_details)

        usersHandler = Melronix.getInstance().usersHandler
        chatsHandler = Melronix.getInstance().chatsHandler
        messageSender = MessageSender(Provider { chatsHandler })
        appExecutors = Melronix.getInstance().appExecutors
        profileHandler = Melronix.getInstance().profileHandler
        liveLocationHandler = Melronix.getInstance().liveLocationHandler
        attachmentUploadHandler = Melronix.getInstance().attachmentUploadHandler
        // Only assetsUploadComplete acts on these callbacks; the other upload callbacks are empty.
        attachmentUploadHandler.setAssetUploadListener(this)
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        locationListener = LocationChangeListener(0).also { it.target = this }

        var chat: IChat? = null
        if (intent != null) {
            // Missing extras give 0.0 coordinates and a non-ended sharing state.
            initialLatitude = intent.getDoubleExtra("lat", 0.0)
            initialLongitude = intent.getDoubleExtra("lng", 0.0)
            sharingEnded = intent.getBooleanExtra("SHARING_ENDED", false)
            chatId = intent.getStringExtra("CHAT_ID")
            if (chatId != null) {
                chat = chatsHandler.getChat(chatId)
            }
        }
        // Without a CHAT_ID extra or a matching chat, the screen closes before any view or map is
        // set up.
        if (chat == null) {
            finish()
            return
        }
        initChatState(chatId)
        this.chat = chat
        this.assetDownloader = Melronix.getInstance().assetManager.getAssetDownloaderForChat(chat)

        close = findViewById<View>(R.id.map_close) as ImageView
        close.setOnClickListener(LiveLocationClickListener(1).also { it.activity = this })

        // Provider 2 when ArcGIS maps are in use, otherwise 1.
        val mapProvider = if (Melronix.useArcgisMaps()) 2 else 1
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as MelronixMapFragment
        mapFragment.mapProvider = mapProvider
        mapFragment.addMapView()
        mapFragment.mapView.setChatId(chatId)
        // The map becomes usable only when onMapReady is called back later.
        mapFragment.setOnMapReadyCallback(this)
        mapFragment.mapView.registerMapAreaListener(this)

        val placesList = findViewById<RecyclerView>(R.id.places_list)
        placesList.layoutManager = LinearLayoutManager(this)
        adapter = LiveLocationAdapter(this, Melronix.getInstance().usersHandler,
                AvatarLoader(), chatId, contextListeners, featureFlags.areRolesEnabled())
        // The own-sharing row the adapter shows first while this user shares.
        adapter.myLocationItem = MyLocationItem(this, chat)

        // selectedUser is still null at this point, so the list starts with no row selected.
        adapter.setSelectedUserId(selectedUser)
        placesList.adapter = adapter
        adapter.allowLiveLocation = Melronix.permissions().allowLiveLocation
        adapter.addListener(this)


        progressBar = findViewById<View>(R.id.progress_bar) as ThemedLoadingIndicator
        loadingIndicator = findViewById<View>(R.id.loading_indicator) as ThemedLoadingIndicator
        mapSettings = findViewById<View>(R.id.map_settings) as ImageView
        mapSettings.setOnClickListener(this)
        mapGoToCurrentLocation = findViewById<View>(R.id.current_location) as ImageView
        drawingToast = findViewById(R.id.draw_area_toast)
        drawingArea = findViewById<View>(R.id.drawing_area) as MapAreaDrawing
        drawingArea.setOnTouchListener(this)
        drawAreaButton = findViewById<View>(R.id.map_drawing) as ImageView
        drawAreaButton.setOnClickListener(this)
        // The draw-area button stays hidden until onLiveLocationsSet or onLiveLocationsUpdated
        // finds this user's own sharing active.
        setDrawAreaVisible(false)
        areaSettingsView = findViewById<View>(R.id.area_settings) as AreaSettingsView

        // Starts in new-area mode; onEditArea switches it to 2 through enterAreaMode.
        areaSettingsView.type = 1
        areaSettingsView.setMapAreaSettingsListener(this)
        areaSettingsView.setOnLabelChangedListener(this)

        regroupUsersButton = findViewById<View>(R.id.regroup_users) as ImageView
        regroupUsersButton.setOnClickListener(this)
        wsStatusText = findViewById<View>(R.id.ws_status_text) as TextView
        wsStatusBackground = findViewById(R.id.ws_status_background)
        sharingEndedText = findViewById<View>(R.id.live_location_ended) as TextView
        mapGoToCurrentLocation.setOnClickListener(this)

        usersSharingSheet = findViewById(R.id.location_picker_sheet)
        listTop = findViewById(R.id.list_top)
        expandPlacesListButton = findViewById(R.id.expand_places_list)
        val listener = LiveLocationClickListener(2).also { it.activity = this }
        expandPlacesListButton.setOnClickListener(listener)
        listTop.setOnTouchListener(TouchDispatcher(4).also { it.target = this })

        // Profile listeners are registered and loads started on the network executor, one pair per
        // subscriber.
        val executor = appExecutors.networkIO()
        executor.execute {
            // Every subscriber's profile is loaded; onProfileLoaded redraws that user's marker
            // (unsubscribeListeners removes these listeners again).
            for (subscriber in chat.subscribers) {
                profileHandler.addProfileLoadedListener(subscriber.userId, this)
                profileHandler.loadUserProfile(subscriber)
            }
        }

        // Ended view: banner hidden, the ended label shown and an empty list set.
        if (sharingEnded) {
            wsStatusBackground.visibility = View.GONE
            wsStatusText.visibility = View.GONE
            sharingEndedText.visibility = View.VISIBLE
            adapter.setStatuses(ArrayList<ILiveLocationStatus>())
            // With the empty list just set, size is 0, which is at most 1, so the sheet is shrunk
            // to 110 dp.
            if (adapter.statuses?.size != null) {
                if (adapter.statuses?.size!! <= 1) {
                    usersSharingSheet.layoutParams.height = AppUtils.dpToPx(110)
                }
            }
            hideProgressBar()
        }
    }

    override fun onMapReset() {

    }

    override fun assetEncryptionDidFail(i: Int) {

    }

    override fun assetUploadDidFail(i: Int, reason: IBackend.AssetUploadFailureReason) {
    }

    override fun assetUploadDidFinish(i: Int, iAttachmentAsset: IAttachmentAsset) {

    }

    /**
     * uploadMapOverlay sends a single file per session, so the first asset is the overlay; its id
     * is attached to this user's message through chatId and messageId.
     */
    override fun assetsUploadComplete(uploadedAssets: List<IAttachmentAsset>) {
        chatsHandler.updateMapOverlay(chatId, messageId, uploadedAssets[0].getAssetId())
    }

    override fun assetsUploadProgress(i: Int, v: Double, v1: Double) {

    }

    override fun assetsUploadWillStart(i: Int) {

    }

    /**
     * Keeps the edited area's label in step with the text field, so onFirst can compare it with
     * the original.
     */
    override fun onLabelChanged(label: String) {
        editedArea?.updateLabel(label)
    }

    /**
     * Leaving area mode without saving. A fresh drawing has a null originalArea, so its non-null
     * points differ and the discard dialog appears; when nothing was drawn both sides are null,
     * compare equal, and the area is discarded at once.
     */
    override fun onFirst() {
        val areaChanged = !(editedArea?.points == originalArea?.points
                && editedArea?.label() == originalArea?.label())

        if (areaChanged) {
            val fm = supportFragmentManager
            val dialog = ConfirmDialogFragment()
            dialog.configure(
                    getString(R.string.discard_changes_modal),
                    getString(R.string.discard_changes_description_modal),
                    getString(R.string.discard),
                    getString(R.string.cancel),
                    DiscardCallback(dialog) { discardArea() }
            )
            dialog.show(fm, "dialog_discard_changes")
        } else {
            discardArea()
        }
    }

    /**
     * Ends GPS following: flag cleared, idle icon restored and location updates removed.
     */
    fun resetTrackingButton() {
        trackingCurrentLocation = false
        mapGoToCurrentLocation.setImageResource(R.drawable.ic_map_tracking)
        stopLocationUpdates()
    }

    /**
     * For an existing area (type 2) this removes it after confirmation; for a new area it wipes
     * the drawn shape and reopens the drawing surface for another stroke.
     */
    override fun onSecond() {
        if (areaSettingsView.type == 2) {
            val fm = supportFragmentManager
            val dialog = ConfirmDialogFragment()

            dialog.configure(
                    getString(R.string.remove_area_button),
                    getString(R.string.remove_area_confirmation),
                    getString(R.string.remove),
                    getString(R.string.cancel),
                    // OK takes the user's area off the map and uploads the overlay without it
                    // (each user keeps one area, as onMessage saves it).
                    RemoveAreaCallback(dialog) {
                        editedArea?.let { area ->
                            mapFragment.clearOverlay(area)
                            drawnAreas.removeIf { fa -> fa.userId() == area.userId() }
                            // Uploads the remaining areas; null means no area is marked uploaded
                            // or drawn again.
                            uploadMapOverlay(null)
                        }
                        exitAreaDrawing()
                    }
            )

            dialog.show(fm, "dialog_remove_area")
        } else {
            editedArea?.let { mapFragment.clearOverlay(it) }
            showDrawingArea()
        }
    }

    /**
     * Undoes enterAreaMode: clears both area references, restarts GPS updates and shows the map
     * controls and list again.
     */
    fun exitAreaDrawing() {
        isDrawingArea = false
        mapFragment.mapView.setZoomControlsEnabled(false)
        editedArea = null
        originalArea = null
        startLocationUpdates()
        close.setImageResource(R.drawable.ic_close)
        areaSettingsView.visibility = View.GONE
        // Cleared so a later new area does not show the previous label.
        areaSettingsView.setLabel("")
        drawingToast.visibility = View.GONE
        drawingArea.visibility = View.GONE
        drawAreaButton.visibility = View.VISIBLE
        mapSettings.visibility = View.VISIBLE
        mapGoToCurrentLocation.visibility = View.VISIBLE
        regroupUsersButton.visibility = View.VISIBLE
        usersSharingSheet.visibility = View.VISIBLE
        AppUtils.hideKeyboard(this, currentFocus)
    }

    /**
     * Removes the edited shape and puts the original back on the map (for a new area only the
     * removal happens), then leaves area mode.
     */
    fun discardArea() {
        editedArea?.let { mapFragment.clearOverlay(it) }
        originalArea?.let { mapFragment.addOverlay(it) }
        exitAreaDrawing()
        editedArea = null
        originalArea = null
    }

    override fun onMapDragStart() {
    }

    /**
     * Switches from label entry back to the drawing surface and its hint.
     */
    fun showDrawingArea() {
        drawingToast.visibility = View.VISIBLE
        drawingArea.visibility = View.VISIBLE
        areaSettingsView.visibility = View.GONE
    }

    fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    /**
     * Calculate all users bounding box and move map to that bounds.
     */
    fun zoomToAllUsers() {
        // Builds one bounding box over every status location and fits the map to it; nothing
        // happens when the list is null or empty.
        val items = adapter.statuses as List<ILiveLocationStatus>?
        if (items != null && !items.isEmpty()) {
            val bounds = BoundingBox()
            for (status in items) {
                val lat = status.location.lat.toDouble()
                val lng = status.location.lng.toDouble()
                bounds.addPoint(CustomLocation(lat, lng))
            }
            // Finished before it is handed to the map as bounds.
            bounds.finish()
            mapFragment.mapView.setMapBounds(bounds)
        }
    }

    /**
     * Does nothing when no user is selected; otherwise runs SelectedUserTask(1) for the user on
     * the disk executor, while clearSelectedUser runs SelectedUserTask(0).
     */
    fun loadSelectedUser() {
        val user = selectedUser ?: return

        val executor = appExecutors.diskIO()
        executor.execute(SelectedUserTask(1, this, user))
    }

    /**
     * Enters area mode: type 1 for a new area, 2 for editing. GPS updates stop until
     * exitAreaDrawing restarts them, and all map controls and the list are hidden.
     */
    fun enterAreaMode(type: Int) {
        isDrawingArea = true
        mapFragment.mapView.setZoomControlsEnabled(true)
        stopLocationUpdates()
        close.setImageResource(R.drawable.ic_back_arrow)
        drawAreaButton.visibility = View.GONE
        mapSettings.visibility = View.GONE
        mapGoToCurrentLocation.visibility = View.GONE
        regroupUsersButton.visibility = View.GONE
        usersSharingSheet.visibility = View.GONE
        expandPlacesListButton.visibility = View.GONE
        areaSettingsView.type = type
    }


    override fun onDetach() {
        if (::liveLocationHandler.isInitialized) {
            liveLocationHandler.removeLiveLocationUpdatedListener(this)
            liveLocationHandler.unsubscribeToLiveLocationUpdates(chat)
        }
        if (::attachmentUploadHandler.isInitialized) {
            attachmentUploadHandler.setAssetUploadListener(null)
        }
    }

    /**
     * Share current location of user.
     */
    fun shareCurrentLocation() {
        // With no last known fix, only a generic error toast is shown and no message is sent.
        val lastKnownLocation = MapHelper.getBestLocation(locationManager)
        Logger.trace(TAG, "Got last location")
        hideProgressBar()

        if (lastKnownLocation != null) {

            val latitude = lastKnownLocation.latitude
            val longitude = lastKnownLocation.longitude

            var place: Place? = null
            val geocoder = Geocoder(this, Locale.getDefault())
            try {
                // Asks for at most one address; an IOException is logged and sharing continues
                // without the place attachment.
                val address = geocoder.getFromLocation(lastKnownLocation.latitude,
                        lastKnownLocation.longitude, 1)
                if (address != null && !address.isEmpty()) {
                    place = Place(address[0])
                }
            } catch (e: IOException) {
                Logger.error(TAG, "Cannot get current address %s", e.toString())
            }

            // The message holds an optional place attachment followed by the live-location
            // attachment for the chosen duration.
            val attachment = place?.let {
                chatsHandler.createLocationFromPlace(
                    it.featureName, it.streetAddress, it.locality,
                    it.countryName, it.postalCode, it.latitude, it.longitude)
            }
            val liveAttachment = chatsHandler.createLiveLocationAttachment(latitude, longitude, sharingDuration)

            val attachments: MutableList<Any> = ArrayList()

            if (attachment != null) {
                attachments.add(attachment)
            }
            attachments.add(liveAttachment)

            messageSender?.let { sender ->
                sender.sendAttachments(this, chat, UuidGenerator.format(UUID.randomUUID()), attachments as List<IAttachment>)
            }
        } else {
            Toast.makeText(this, R.string.generic_error, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Replaces the drawing surface with the label field; an edited area gets its original label,
     * and a new one keeps the empty label left by exitAreaDrawing.
     */
    fun showAreaLabel() {
        areaSettingsView.visibility = View.VISIBLE
        drawingArea.visibility = View.GONE
        drawingToast.visibility = View.GONE
        originalArea?.let { areaSettingsView.setLabel(it.label()) }
    }

    /**
     * Start to get location user updates.
     */
    fun startLocationUpdates() {
        // Asks the GPS provider for fixes at least 1000 ms apart with no minimum distance; the
        // fixes go to locationListener.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0f, locationListener)
    }

    override fun onBackPressed() {
        // In area mode, back removes the edited shape without restoring the original and leaves
        // area mode; otherwise the screen closes as usual.
        if (isDrawingArea) {
            editedArea?.let { mapFragment.clearOverlay(it) }
            exitAreaDrawing()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {

        when {
            v === mapSettings -> {
                val fm = supportFragmentManager
                // Map type changes apply at once through setMapType; settings changes redraw the
                // markers.
                val dialog = MapTypeDialog(true, featureFlags.areRolesEnabled())
                dialog.listener = object : MapTypeDialog.Listener {
                    override fun onMapTypeChanged(mapType: LocationMapType) {
                        mapFragment.setMapType(mapType)
                    }

                    // The markers are drawn again with the new name / job title / roles settings
                    // (updateUserMarker rebuilds each from the stored settings).
                    override fun onSettingsChanged() {
                        for (status in adapter.statuses as List<ILiveLocationStatus>) {
                            val user: IUser? = usersHandler.getUser(status.userId)
                            if (user != null) {
                                mapFragment.mapView.updateUserMarker(user, user == selectedUser)
                            }
                        }
                    }
                }
                dialog.show(fm, "fragment_map_type")
            }
            // Regroup drops the selection, stops GPS following and fits all users on screen.
            v === regroupUsersButton -> {
                clearSelectedUser()
                resetTrackingButton()
                zoomToAllUsers()
            }
            v === mapGoToCurrentLocation -> {
                // The button toggles: when already following, it returns to the all-users view;
                // otherwise it starts following.
                if (trackingCurrentLocation) {
                    zoomToAllUsers()
                    resetTrackingButton()
                } else {
                    // The camera moves to the last fix only with fine location permission, but
                    // following mode and GPS updates start either way.
                    if (ContextCompat.checkSelfPermission(this,
                                    "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                        val lastKnownLocation = MapHelper.getBestLocation(locationManager)
                        if (lastKnownLocation != null) {
                            mapFragment.moveToLocation(CustomLocation(
                                    lastKnownLocation.latitude,
                                    lastKnownLocation.longitude
                            ))
                        } else {
                            Logger.warn(TAG, "Last location is null")
                        }
                    }
                    trackingCurrentLocation = true
                    mapGoToCurrentLocation.setImageResource(R.drawable.ic_map_tracking_active)
                    startLocationUpdates()

                    clearSelectedUser()
                }
            }
            v === drawAreaButton -> {

                val maxReached : Boolean = mapFragment.mapView.isMapReady() /* MapViewBase's area-limit check (10 own areas) goes by this name */
                if (maxReached) {
                        // Show maxed dialogue instead
                    MelronixDialog.show(
                        R.string.limit_exceeded,
                        R.string.limit_exceeded_areas_description, R.string.ok, null,
                        DialogType.CONFIRMATION_DIALOG, supportFragmentManager, null)
                } else {
                    // New area: enter mode 1 and show the drawing surface.
                    enterAreaMode(1)
                    showDrawingArea()
                }
            }
        }
    }

    override fun onLiveLocationStopFailed(reason: IBackend.GenericNetFailureReason) {
        // Callbacks that land after finish() has begun are ignored.
        if (isFinishing)
            return

        hideProgressBar()
        Toast.makeText(this, R.string.location_sharing_stop_error, Toast.LENGTH_LONG).show()
    }

    /**
     * A successful stop closes the screen.
     */
    override fun onLiveLocationStopped() {
        if (isFinishing)
            return

        finish()
    }

    /**
     * Shows the red error banner and gives it a click listener, and hides the progress bar.
     */
    override fun onLiveLocationUpdateFailed(reason: IBackend.GenericNetFailureReason) {
        wsStatusBackground.visibility = View.VISIBLE
        wsStatusText.visibility = View.VISIBLE
        wsStatusBackground.setBackgroundColor(getColor(R.color.red_transparent))
        wsStatusText.setTextColor(getColor(R.color.white_background))
        wsStatusText.setText(R.string.cant_update_any_location)
        wsStatusBackground.setOnClickListener(LiveLocationClickListener(0).also { it.activity = this })

        hideProgressBar()
    }

    override fun onLiveLocationsSet(locationsCount: Int, liveLocations: List<ILiveLocationStatus>) {
        // Locks on the activity, as onLiveLocationsUpdated does, so a full list and incremental
        // updates are not applied at the same time.
        synchronized(this@LiveLocationDetailsActivity) {
            wsStatusBackground.visibility = View.GONE
            wsStatusText.visibility = View.GONE
            hideProgressBar()
            // Pushed updates are subscribed to only after a full list has arrived.
            liveLocationHandler.subscribeToLiveLocationUpdates(chat)
            loadingIndicator.visibility = View.GONE
            adapter.setStatuses(liveLocations)

            // Two disk tasks get the whole list, and only when the map fragment exists.
            if (::mapFragment.isInitialized) {
                val executor1 = Melronix.getInstance().appExecutors.diskIO()
                executor1.execute(LiveLocationRunnable(1).also { it.statuses = liveLocations; it.activity = this })
                val executor = Melronix.getInstance().appExecutors.diskIO()
                executor.execute(LiveLocationRunnable(0).also { it.statuses = liveLocations; it.activity = this })
            }

            // Finds this user's own status, if any, to learn messageId and whether own sharing is
            // active.
            val thisUserId = Melronix.getThisUserId()
            var active = false
            for (status in liveLocations) {
                if (thisUserId == status.userId) {
                    messageId = status.messageId
                    active = status.active
                    break
                }
            }

            // With fine location permission, the map's own-location display is turned off while
            // own sharing is active and on otherwise.
            if (active) {
                if (ContextCompat.checkSelfPermission(this,
                                "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    if (::mapFragment.isInitialized) {
                        mapFragment.setUserLocationEnabled(false)
                    }
                }
            } else {
                if (ContextCompat.checkSelfPermission(this,
                                "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    if (::mapFragment.isInitialized) {
                        mapFragment.setUserLocationEnabled(true)
                    }
                }
            }
            // Drawing areas is offered only while own sharing is active.
            setDrawAreaVisible(active)

            // check after setting locations is finished if we should start sharing
            if (sharingDuration != 0) {
                // locationsCount comes from the handler: 50 or more shows the limit dialog instead
                // of sharing, while 49 goes on to shareCurrentLocation.
                if (locationsCount >= 50) {
                    val builder = AlertDialogBuilder(this@LiveLocationDetailsActivity)
                    builder.setTitle(getString(R.string.limit_exceeded))
                    builder.setMessage(R.string.location_sharing_limit_reached_error)
                    builder.setPositiveButton(R.string.ok, DialogClickListener(3).also { it.target = this })
                    val dialog = builder.create()
                    dialog.show()
                } else {
                    shareCurrentLocation()
                }
            }
        }
    }

    /**
     * Each status is applied on its own: active ones are updated or added, and inactive ones are
     * removed from the list and map.
     */
    override fun onLiveLocationsUpdated(liveLocations: List<ILiveLocationStatus>) {
        synchronized(this@LiveLocationDetailsActivity) {
            val thisUserId = Melronix.getThisUserId()
            for (status in liveLocations) {
                if (status.active) {
                    // Own active status: store messageId, hide the map's own-location display and
                    // offer area drawing.
                    if (thisUserId == status.userId) {
                        messageId = status.messageId
                        if (ContextCompat.checkSelfPermission(this,
                                        "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                            if (::mapFragment.isInitialized) {
                                mapFragment.setUserLocationEnabled(false)
                            }
                        }
                        setDrawAreaVisible(true)
                    }

                    // A status with an overlay has its asset downloaded and passed to
                    // MapOverlayLoadListener; without one, the map reloads that user through
                    // loadChat.
                    if (status.mapOverlay != null) {
                        assetDownloader.loadAsset(status.mapOverlayId, IAttachment.AttachmentType.MAP_OVERLAY, MapOverlayLoadListener(status, this))
                    } else {
                        mapFragment.mapView.loadChat(status.userId)
                    }

                    adapter.updateStatus(status)
                    if (::mapFragment.isInitialized) {
                        val executor = appExecutors.diskIO()
                        // Places the user's marker, as LiveLocationRunnable(1) does for the full list.
                        executor.execute(LiveLocationRunnable(1).also { it.statuses = listOf(status); it.activity = this })
                    }
                } else {
                    // Own sharing stopped: show the map's own-location display again, hide area
                    // drawing and forget this user's drawn areas.
                    if (thisUserId == status.userId) {
                        messageId = status.messageId
                        if (ContextCompat.checkSelfPermission(this,
                                        "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                            if (::mapFragment.isInitialized) {
                                mapFragment.setUserLocationEnabled(true)
                            }
                        }
                        setDrawAreaVisible(false)

                        drawnAreas = ArrayList()
                    }
                    adapter.removeStatus(status)
                    if (::mapFragment.isInitialized) {
                        mapFragment.mapView.loadChat(status.userId)
                    }
                }
            }
        }
    }

    override fun onAreaCleared() {

    }

    override fun onProfileLoadFailure(reason: IBackend.GetProfileFailureReason) {

    }

    /**
     * Ignored during finishing; the marker is redrawn as not highlighted, even for the selected
     * user.
     */
    override fun onProfileLoaded(profile: IUserProfile) {
        if (isFinishing) return

        val user: IUser = usersHandler.getUser(profile.userId)

        mapFragment.mapView.updateUserMarker(user, false)
    }

    override fun onProfileNotModified() {

    }

    /**
     * DOWN and MOVE append the finger position rounded to whole pixels, so (10.4, 20.6) becomes
     * (10, 21). Returning false leaves the events to other handlers too.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> {
                touchPoints.add(Point(event.x.roundToInt(), event.y.roundToInt()))
                return false
            }
            // On lift the stroke becomes a polygon owned by this user and the label field appears;
            // DOWN always came first, so the list holds at least one point.
            MotionEvent.ACTION_UP -> {
                // add first point last, so area would be closed
                touchPoints.add(touchPoints[0])

                // createPolygon turns the screen points into a polygon on the map for this user,
                // and the map returns the added area, which becomes editedArea.
                editedArea = mapFragment.mapView.addMapArea(MapHelper.createPolygon(mapFragment, Melronix.getThisUserId(), touchPoints))

                touchPoints = ArrayList()

                showAreaLabel()
            }
        }
        return false
    }

    fun stopLocationUpdates() {
        Logger.trace(TAG, "Stopping location updates")
        locationManager.removeUpdates(locationListener)
    }

    /**
     * Saves the edited area as a new closed area with the entered label, replacing its old shape
     * on the map.
     */
    override fun onMessage(areaName: String) {
        AppUtils.hideKeyboard(this, currentFocus)

        editedArea?.let { area ->
            val ad = MapAreaData(area.userId(), areaName, true, area.points)
            mapFragment.clearOverlay(area)
            mapFragment.addOverlay(ad)

            // Any earlier entry for the same user is dropped first, so drawnAreas keeps one area
            // per user.
            drawnAreas.removeIf { fa -> fa.userId() == ad.userId() }
            drawnAreas.add(ad)

            // The whole list is uploaded, and the saved area is marked uploaded and drawn again.
            uploadMapOverlay(ad)
        }

        exitAreaDrawing()
    }

    fun setDrawAreaVisible(visible: Boolean) {
        drawAreaButton.visibility = if(visible) View.VISIBLE else View.GONE
    }

    /**
     * Runs the clearing task for the previously selected user, then clears the selection in both
     * the activity and the adapter.
     */
    fun clearSelectedUser() {
        selectedUser?.let { user ->
            val executor = appExecutors.diskIO()
            executor.execute(SelectedUserTask(0, this, user))
        }

        selectedUser = null
        adapter.setSelectedUserId(null)
    }

    /**
     * Every drawn area is converted to overlay features, written to one file and uploaded
     * encrypted with the chat's secret as a MAP_OVERLAY; the result arrives in
     * assetsUploadComplete.
     */
    fun uploadMapOverlay(areaData: MapAreaData?) {
        val areas = MapHelper.toOverlays(drawnAreas)
        val file = FileUtils.writeFeatures(areas)
        attachmentUploadHandler.startNewUploadSession(
                chat.getEncryptionSecret(), listOf(file), IAttachment.AttachmentType.MAP_OVERLAY)

        if (areaData != null) {
            areaData.uploaded = true
            mapFragment.addOverlay(areaData)
        }
    }

    /**
     * Undoes what subscribeListeners, onValue and initActivity registered: live-location and stop
     * listeners, the update subscription, the upload listener, one profile listener per
     * subscriber, and the GPS updates.
     */
    override fun unsubscribeListeners() {
        if (::liveLocationHandler.isInitialized) {
            liveLocationHandler.removeLiveLocationUpdatedListener(this)
            liveLocationHandler.removeLiveLocationStopListener(this)
            liveLocationHandler.unsubscribeToLiveLocationUpdates(chat)
        }
        if (::attachmentUploadHandler.isInitialized) {
            attachmentUploadHandler.setAssetUploadListener(null)
        }
        for (subscriber in chat.subscribers) {
            profileHandler.removeProfileLoadedListener(subscriber.userId, this)
        }
        stopLocationUpdates()
    }

    /**
     * Only this user's own areas can be edited; a copy of the area is kept as originalArea before
     * editing starts in mode 2.
     */
    override fun onEditArea(area: MapAreaData) {
        if (area.userId() == Melronix.getThisUserId()) {
            originalArea = MapAreaData(area.id, area.label, area.isClosed, area.points)
            editedArea = area
            enterAreaMode(2)
            showAreaLabel()
        }
    }

    override fun subscribeListeners() {
        // Re-registers only when the handler exists and sharing has not ended.
        if (::liveLocationHandler.isInitialized && !sharingEnded){
            liveLocationHandler.addLiveLocationUpdatedListener(this)
            liveLocationHandler.subscribeToLiveLocationUpdates(chat)
        }
    }

    /**
     * Called with the sharing duration picked by the user; sharing starts once the live locations
     * of the chat are loaded.
     * @param value - duration selected by the user
     */
    override fun onValue(value: Int) {
        sharingDuration = value

        progressBar.visibility = View.VISIBLE

        // The stop listener is also added, so a later onLiveLocationStopped closes the screen.
        liveLocationHandler.addLiveLocationUpdatedListener(this)
        liveLocationHandler.addLiveLocationStopListener(this)
        // A fresh list is requested; onLiveLocationsSet then starts sharing because
        // sharingDuration is now non-zero.
        liveLocationHandler.getLiveLocations(chat)

        sharingEndedText.visibility = View.GONE
    }

    /**
     * Updates the regroup button and the following state from the visible map bounds.
     */
    override fun update() {
        var allInBounds = true
        if (adapter.statuses != null) {
            val bounds = mapFragment.mapView.getMapBounds()
            for (status in adapter.statuses as List<ILiveLocationStatus>) {
                val lat = status.location.lat.toDouble()
                val lng = status.location.lng.toDouble()
               // A status counts as off-screen when the bounds lack min or max, or its latitude or
               // longitude falls outside them; the first such status ends the scan.
               if (bounds.min == null ||
                   bounds.max == null ||
                   lat < bounds.min!!.latitude ||
                   lng < bounds.min!!.longitude ||
                   lat > bounds.max!!.latitude ||
                   lng > bounds.max!!.longitude) {
                   allInBounds = false
                   break
               }
            }
        }

        // Regroup is enabled only when some user is off-screen; the active icon marks the case
        // where everyone is already visible.
        val enabled = !allInBounds

        if (!allInBounds) {
            regroupUsersButton.setImageDrawable(
                getDrawable(R.drawable.ic_map_regroup))
        } else {
            regroupUsersButton.setImageDrawable(
                getDrawable(R.drawable.ic_map_regroup_active))
        }

        regroupUsersButton.isEnabled = enabled

        if (ContextCompat.checkSelfPermission(
                this,
                "android.permission.ACCESS_FINE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED && ::mapFragment.isInitialized
        ) {
            val lastKnownLocation: Location? = MapHelper.getBestLocation(locationManager)

            if (lastKnownLocation != null) {
                val location = mapFragment.mapView.getMapCenter()
                val mapCenter = Location("")
                mapCenter.latitude = location.latitude
                mapCenter.longitude = location.longitude

                // The threshold is the fix's accuracy plus 20 m: with 15 m accuracy, a map centre
                // 40 m from the fix is over 35 m and ends following.
                val acc = lastKnownLocation.accuracy + 20
                if (lastKnownLocation.distanceTo(mapCenter) > acc) {
                    // User moved the map
                    resetTrackingButton()
                }
            }
        }
    }

    companion object {

        private val TAG = "LiveLocationDetailsActivity"
    }
}
