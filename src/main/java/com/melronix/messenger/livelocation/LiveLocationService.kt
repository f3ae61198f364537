/*
 * A foreground service that requests GPS location updates every 30 seconds and forwards each fix
 * to the listeners kept in the companion object. Those listeners and the set of chats sharing
 * their location are static, so every service instance and every caller shares them.
 * onStartCommand posts the ongoing notification, whose stop action sends the current chat ids to
 * StopLiveLocationServiceBroadcastReceiver. stopTrackingChat removes one chat and stops the
 * service once no chat is left. stopService cancels the pending work, clears the chat ids and
 * stops the service.
 */
package com.melronix.messenger.livelocation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import com.melronix.core.backend.ILiveLocationService
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.main.MainActivity
import java.util.Date
import unnamed.LiveLocationListener
import android.location.LocationListener
/**
 * This service is responsible to listen the user's current location and notify all the active
 * [ILiveLocationService.ILocationChangeListener] instances registered. Location updates are
 * requested from the GPS provider every 30 seconds while the service runs in the foreground.
 */
class LiveLocationService : Service(), LocationListener, ILiveLocationService {
    private var locationManager: LocationManager? = null
    private lateinit var locationListener: LiveLocationListener
    /**
     * Set to true only in onStartCommand and back to false only in onDestroy; onDestroy removes
     * location updates only while it is true.
     */
    private var isRequestingUpdates = false

    private lateinit var notificationManager: NotificationManager
    private var notificationMessage: String? = null
    /**
     * The same id goes to startForeground on every start command, so each call replaces the single
     * ongoing notification instead of adding another.
     */
    private val foregroundId = 1000

    override fun onBind(intent: Intent): IBinder? {
        Logger.trace(TAG, "On bind ...")
        return null
    }

    override fun onCreate() {
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        locationListener = LiveLocationListener()

        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val name = getString(R.string.app_name)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // The channel id is the same string as ID, so the second createNotificationChannel call
        // below updates this channel's name rather than adding a channel.
        val mChannel = getNotificationChannel(name, importance)
        notificationManager.createNotificationChannel(mChannel)

        locationManager?.let {
            // This request is made without checking isRequestingUpdates, unlike the request in
            // onStartCommand.
            try {
                it.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    LIVE_LOCATION_TRACKING_INTERVAL,
                    0f,
                    locationListener
                )
            } catch (e: SecurityException) {
                Logger.error(TAG, "Lost location permission. Could not request updates. $e")
            }
        }

        try {
            // Sends the last known GPS fix at once, so listeners get a position before the first
            // 30-second update arrives; a null fix is only logged.
            val location = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (location != null) {
                Logger.trace(TAG, "Got last location.")
                notifyListeners(location)
            } else {
                Logger.warn(TAG, "Failed to get last location.")
            }
        } catch (e: SecurityException) {
            Logger.error(TAG, "Lost location permission: $e")
        }

        val channel = NotificationChannel(
            ID,
            "Live location channel",
            NotificationManager.IMPORTANCE_DEFAULT
        )

        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }

    override fun onDestroy() {
        Logger.trace(TAG, "Service destroyed")

        // When onStartCommand never started updates, nothing is removed and the listeners stay
        // registered.
        if (!isRequestingUpdates) {
            Logger.warn(TAG, "Requesting location updates not available.")
        } else {
            isRequestingUpdates = false
            Logger.trace(TAG, "Removing location updates")

            // listeners is static, so clearing it here also drops listeners that were registered
            // for any later service instance.
            listeners.clear()
            try {
                locationManager?.removeUpdates(locationListener)
                stopSelf()
            } catch (e: SecurityException) {
                Logger.error(
                    TAG,
                    "Lost location permission. Could not remove updates. $e"
                )
            }
        }

        super.onDestroy()
    }

    override fun onLocationChanged(location: Location) {
        Logger.trace(TAG, "Location changed %s", location.toString())
        notifyListeners(location)
    }

    override fun onProviderDisabled(provider: String) {
        Logger.trace(TAG, "Provider disabled")
    }

    override fun onProviderEnabled(provider: String) {
        Logger.trace(TAG, "Provider enabled")
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        Logger.trace(TAG, "Start command ...")
        // The extra is null when the service is restarted with a null intent, which START_STICKY
        // allows, and the notification then shows no text.
        notificationMessage = intent?.getStringExtra("NOTIFICATION_MESSAGE")

        val mainIntent = Intent(this, MainActivity::class.java)
        // Request codes 3000 and 4000 keep the content and stop PendingIntents apart, and
        // FLAG_UPDATE_CURRENT replaces the extras on each start, so the stop action always carries
        // the chat ids of the latest start command.
        val notificationPendingIntent = PendingIntent.getActivity(
            this,
            3000,
            mainIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val stopIntent = Intent(
            this,
            StopLiveLocationServiceBroadcastReceiver::class.java
        )
        stopIntent.action = Intent.ACTION_MAIN
        // The chat ids are copied at this moment, so a chat added later reaches the stop action
        // only after the next start command.
        stopIntent.putStringArrayListExtra(
            StopLiveLocationServiceBroadcastReceiver.CHAT_IDS,
            ArrayList(sharingChatIds)
        )
        val stopPendingIntent = PendingIntent.getBroadcast(
            this,
            4000,
            stopIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = NotificationCompat.Builder(this, ID)
            .setContentTitle(getString(R.string.location_sharing_live_location))
            .setContentText(notificationMessage)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(notificationPendingIntent)
            .addAction(
                NotificationCompat.Action(
                    -1,
                    getString(R.string.live_location_stop_sharing_location),
                    stopPendingIntent
                )
            )
            .build()

        // This runs before the early return below, so every start command refreshes the
        // notification text and chat ids even when updates are already running.
        startForeground(foregroundId, notification)

        // Stops a second start command from registering the same listener again.
        if (isRequestingUpdates) {
            Logger.trace(TAG, "Already requesting location updates, skipping ...")
            return START_STICKY
        }

        isRequestingUpdates = true
        Logger.trace(TAG, "Requesting location updates")
        try {
            locationManager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                LIVE_LOCATION_TRACKING_INTERVAL,
                0f,
                locationListener
            )
        } catch (e: SecurityException) {
            Logger.error(
                TAG,
                "Lost location permission. Could not request updates. $e"
            )
        }

        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and requests updates again.
        return START_STICKY
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(
        provider: String,
        status: Int,
        extras: Bundle?
    ) {
        Logger.trace(TAG, "Status changed")
    }

    private fun getNotificationChannel(
        name: String,
        importance: Int
    ): NotificationChannel {
        val mNotificationChannel = NotificationChannel(
            "LiveLocationService",
            name,
            importance
        )
        return mNotificationChannel
    }

    companion object {
        private const val TAG = "LiveLocationService"
        private const val ID = "LiveLocationService"

        /** Interval in milliseconds between two location updates. */
        private const val LIVE_LOCATION_TRACKING_INTERVAL = 30_000L

        /**
         * The listeners which are notified when the location changes.
         */
        @JvmField val listeners: MutableSet<ILiveLocationService.ILocationChangeListener> =
            HashSet()

        /**
         * Holds the chats that currently share their location; stopTrackingChat removes from it
         * and stopService clears it.
         */
        @JvmField val sharingChatIds = HashSet<String>()

        /**
         * Notify all the listeners ([ILiveLocationService.ILocationChangeListener]) that a new location
         * was received.
         *
         * @param location - the new location
         */
        fun stopTrackingChat(context: Context, chatId: String?) {
            // For example, with chats {a, b}, stopping a leaves {b} and the service keeps running;
            // stopping b then empties the set and stops the service. An id not in the set still
            // notifies every listener.
            Logger.trace(TAG, "Stopping location tracking for chat %s", chatId)
            sharingChatIds.remove(chatId)
            for (listener in listeners) {
                listener.onLocationTrackingEnded(chatId)
            }
            if (sharingChatIds.isEmpty()) {
                stopService(context)
            }
        }

        /**
         * Cancels the scheduled stop work (tag LIVE_LOCATION_TAG), forgets the shared chats and
         * stops the service.
         */
        fun stopService(context: Context) {
            Logger.trace(TAG, "Stopping service at %s", Date().toString())
            WorkManager.getInstance(context).cancelAllWorkByTag("LIVE_LOCATION_TAG")
            // The ids are cleared before stopping, so a service started afterwards begins with no
            // shared chats.
            sharingChatIds.clear()
            context.stopService(Intent(context, LiveLocationService::class.java))
        }

        @JvmStatic
        fun notifyListeners(location: Location?) {
            // The location, null included, is passed on as-is; each listener runs on the calling
            // thread, one after another, in the set's iteration order.
            for (listener in listeners) {
                listener.onLocationChanged(location)
            }
        }
    }
}
