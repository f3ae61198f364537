/*
 * Shows one location from intent extras on an embedded map, with its name and address above it
 * and, when allowed, menu actions that hand the coordinates to an external maps app. initActivity
 * builds the toolbar, text fields and map fragment, registers this activity as the map-ready
 * callback, and picks the chat's asset downloader when a chat id is passed. onMapReady then
 * centers the map on the latitude and longitude extras and, when a map overlay id is present,
 * loads the overlay through that downloader. The intent extras are the shared state: initActivity,
 * onMapReady and both open methods read them again rather than caching them.
 */
package com.melronix.messenger.locationpicker

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.graphics.BlendModeCompat
import com.melronix.core.assets.AssetDownloader
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IPermissions
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.TopNotificationStatusConnection
import com.melronix.messenger.maps.MelronixMapFragment
import com.melronix.messenger.uicomponents.Toolbar
import com.melronix.twandroid.Melronix
import unnamed.AssetLoadHandler
import unnamed.ActivityBase
import androidx.core.graphics.BlendModeColorFilterCompat
import unnamed.CustomLocation
import com.melronix.messenger.utils.AppUtils
import com.melronix.messenger.uicomponents.ProgressDialogFragment
import unnamed.KeepAnnotation
import unnamed.OnMapReadyListener
import unnamed.Updatable

/**
 * Activity showing a location on a map.
 */
@KeepAnnotation
class LocationDetailsActivity : ActivityBase(2), OnMapReadyListener, Updatable {

    /**
     * The inject() call waits for the context-available listener instead of running in the
     * constructor.
     */
    init {
        injected = false
        addOnContextAvailableListener { inject() }
    }

    /**
     * Assigned in initActivity; onMapReady and the map settings click handler use it afterwards.
     */
    lateinit var mapFragment: MelronixMapFragment
    /**
     * Assigned only when a chat id extra is present, so a map overlay extra needs a chat id extra
     * alongside it, or onMapReady reads an uninitialized lateinit.
     */
    private lateinit var assetDownloader: AssetDownloader
    private var notificationBar: TopNotificationStatusConnection? = null
    private var fragmentHelper: ProgressDialogFragment? = null
    private var chat: IChat? = null
    /**
     * Read once when the activity is constructed; allowOpenIn decides whether the toolbar menu
     * exists at all.
     */
    private val permissions: IPermissions =
        Melronix.getInstance().permissionsHandler.permissions

    override fun initActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_location_details)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setToolbarTitle(getString(R.string.location))
        toolbar.setActionButtonVisible(false)
        toolbar.setOnBackListener {
            finish()
        }
        notificationBar = findViewById(R.id.v_notification_bar)
        // The place's name and address over its map (the chat's location bubble passes them).
        findViewById<TextView>(R.id.location_name).text = intent.getStringExtra(LOCATION_NAME)
        findViewById<TextView>(R.id.location_address).text = intent.getStringExtra(LOCATION_ADDRESS)

        // The chat id is passed to setChatId with !!, so the extra must hold a non-null string,
        // not just exist.
        if (intent.hasExtra(INTENT_KEY_CHAT_ID)) {
            val chatId = intent.getStringExtra(INTENT_KEY_CHAT_ID)
            chat = Melronix.getInstance().chatsHandler.getChat(chatId)
            assetDownloader = Melronix.getInstance().assetManager.getAssetDownloaderForChat(chat)
            setChatId(chatId!!)
        }

        // 2 selects ArcGIS, 1 Google Maps
        val mapProvider = if (Melronix.useArcgisMaps()) 2 else 1

        // The cast expects the layout's map container to be a MelronixMapFragment; any other
        // fragment type throws here.
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as MelronixMapFragment
        mapFragment.mapProvider = mapProvider
        mapFragment.addMapView()
        val onMapReadyCallback = this
        mapFragment.setOnMapReadyCallback(onMapReadyCallback)

        // Without allowOpenIn no menu is inflated, so neither external maps action can be reached.
        if (permissions.allowOpenIn) {
            toolbar.inflateMenu(R.menu.menu_location)
            val dotsIcon = createTintedDrawable(R.drawable.menu_dots)
            toolbar.menu.findItem(R.id.overflow_menu)?.let {
                it.icon = dotsIcon
            }
            setupMenuItem(toolbar, R.id.menu_google_maps, R.drawable.ic_menu_share)
            setupMenuItem(toolbar, R.id.menu_directions, R.drawable.ic_menu_directions)
        }

        // map settings
        val mapSettings = findViewById<ImageView>(R.id.map_settings)
        // Only show map setting for Google Maps, hide it for ArcGis.
        if (Melronix.useArcgisMaps()) {
            // ArcGIS has no map type chooser, so its button is removed from the layout rather than
            // left inert.
            mapSettings.visibility = View.GONE
        } else {
            mapSettings.setOnClickListener { mapFragment.showMapTypeChooserDialog() }
        }
    }

    /**
     * Runs through the callback registered in initActivity. Missing coordinate extras default to
     * 0.0, so the map then centers on latitude 0, longitude 0.
     */
    override fun onMapReady() {
        mapFragment.setMapScrollEnabled(true)

        val mapType = Melronix.getDataStore().locationMapType
        mapFragment.setMapType(mapType)

        val latitude = intent.getDoubleExtra(LATITUDE, 0.0)
        val longitude = intent.getDoubleExtra(LONGITUDE, 0.0)
        val locationName: String = intent.getStringExtra(LOCATION_NAME) ?: ""

        // The constructor takes the name between latitude and longitude, so the argument order
        // matters.
        val location = CustomLocation(latitude, locationName, longitude)
        mapFragment.animateToLocation(location)
        mapFragment.mapView.centerMap(location)

        mapFragment.setOnCameraMoveListener(this)

        val mapOverlay: String? = intent.getStringExtra(MAP_OVERLAY)
        if (mapOverlay != null) {
            // Uses the chat-bound downloader from initActivity; overlays load only when the intent
            // names one.
            assetDownloader.loadAsset(
                mapOverlay,
                IAttachment.AttachmentType.MAP_OVERLAY,
                // Kind 3 (location screen): the decrypted features are added to mapFragment as
                // map overlays.
                AssetLoadHandler(this, 3)
            )
        }
    }

    override fun onSessionReady() {
    }

    override fun onConnectionChanged(online: Boolean) {
        // Null-safe because the bar is looked up in initActivity and may be missing from the
        // layout.
        notificationBar?.applyOnlineState(online)
    }

    /**
     * Creates a colored drawable.
     */
    fun createTintedDrawable(@DrawableRes drawableId: Int): Drawable? {
        // The drawable is mutated first, so both the filter and the tint are private to this copy.
        return getDrawable(drawableId)?.mutate()?.apply {
            // A SRC_IN filter in the icon color is set, and the tint below is also applied. If
            // getDrawable returns null, the whole chain yields null.
            colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                AppUtils.getIconColor(this@LocationDetailsActivity), BlendModeCompat.SRC_IN
            )
            invalidateSelf()
        }?.apply {
            // The tint uses the toolbar text color when the app asks for it, otherwise the accent
            // color; setupMenuItem colors the titles the same way.
            setTint(
                if (AppUtils.useToolbarTextColor(this@LocationDetailsActivity))
                    getColor(R.color.toolbar_text_color)
                else (
                        AppUtils.getAccentColor(
                            this@LocationDetailsActivity
                        )
                        )
            )
        }
    }

    /**
     * Tints the menu icon and text
     */
    fun setupMenuItem(
        toolbar: Toolbar,
        itemId: Int,
        @DrawableRes iconId: Int
    ) {
        // The icon is built even when the item lookup fails; in that case nothing on the menu
        // changes.
        val menuIcon = createTintedDrawable(iconId)

        val menuItem = toolbar.menu.findItem(itemId)
        menuItem?.icon = menuIcon

        menuItem?.let {
            // The span covers the whole title, so the entire label takes the same color as the
            // tinted icon.
            val additionalMenuText = SpannableString(it.title.toString())
            additionalMenuText.setSpan(
                ForegroundColorSpan(
                    if (AppUtils.useToolbarTextColor(
                            this
                        )
                    ) getColor(R.color.toolbar_text_color) else (
                            AppUtils.getAccentColor(
                                this
                            )
                            )
                ),
                0,
                additionalMenuText.length,
                0
            )
            it.title = additionalMenuText
        }
    }

    override fun networkStateDidChange(isOn: Boolean) {
        // The flag is stored before the bar posts its update, so the update sees the new state.
        networkOnline = isOn
        notificationBar?.postUpdate()
    }

    fun openDirections(menuItem: MenuItem?) {
        // For latitude 52.5 and longitude 13.4, this builds
        // "google.navigation:q=52.5,13.4&mode=d", starting driving navigation to that point.
        val uri: Uri = Uri.parse(
            "google.navigation:q=" + intent.getDoubleExtra(
                LATITUDE, 0.0
            ) + "," + intent.getDoubleExtra(LONGITUDE, 0.0) + "&mode=d"
        )
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
        // The intent is limited to the Google Maps package, so without that app startActivity
        // throws; the catch logs the error and shows a generic error toast.
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(mapIntent)
        } catch (e: Exception) {
            Logger.error(
                "LocationDetailsActivity",
                "Cannot find maps app %s",
                e.message
            )
            Toast.makeText(
                this,
                getString(R.string.generic_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun openGoogleMaps(menuItem: MenuItem?) {
        // For the same coordinates, this gives "geo:0,0?q=52.5,13.4", which asks the maps app to
        // search and mark that point.
        val uri: Uri = Uri.parse(
            "geo:0,0?q=" + intent.getDoubleExtra(
                LATITUDE, 0.0
            ) + "," + intent
                .getDoubleExtra(LONGITUDE, 0.0)
        )
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(mapIntent)
        } catch (e: Exception) {
            Logger.error(
                "LocationDetailsActivity",
                "Cannot find maps app %s",
                e.message
            )
            Toast.makeText(
                this,
                getString(R.string.generic_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun update() {
    }

    /**
     * Intent extra keys read by initActivity, onMapReady and both open methods; a sender must use
     * these exact strings.
     */
    companion object {

        // Map Overlay resource ID
        private const val MAP_OVERLAY = "map_overlay"

        // Location name
        private const val LOCATION_NAME = "name"

        // Its address, city and country, as its bubble shows them
        private const val LOCATION_ADDRESS = "address"

        // Chat id
        private const val INTENT_KEY_CHAT_ID: String = "chat_id"

        // Latitude of the shown location
        private const val LATITUDE = "lat"

        // Longitude of the shown location
        private const val LONGITUDE = "lng"
    }
}
