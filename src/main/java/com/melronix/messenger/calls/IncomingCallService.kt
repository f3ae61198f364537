/*
 * Runs as a foreground service that announces an incoming call with a high-priority notification
 * carrying accept and decline actions and a full-screen intent. onStartCommand copies the caller,
 * chat, call id and video flag from the intent into fields, derives a notification id, then builds
 * and posts the notification from those fields. Accept and decline broadcast to
 * IncomingCallBroadcastReceiver, while the full-screen intent opens IncomingCallActivity. A static
 * flag, set in onCreate and cleared in onDestroy, lets other code ask whether the service exists.
 */
package com.melronix.messenger.calls

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.melronix.messenger.Application
import com.melronix.messenger.R
import df.UsersHandler
import gg.NotificationHelper
import hf.User
import jg.AppContainer

class IncomingCallService : Service() {

    companion object {
        /**
         * Shared through isRunning(); it is true from onCreate until onDestroy.
         */
        private var isRunning: Boolean = false;

        @JvmStatic
        fun isRunning(): Boolean {
            return isRunning
        }
    }

    private lateinit var usersHandler: UsersHandler
    /**
     * These fields are filled by onStartCommand and read by showIncomingCallNotification, so the
     * notification must only be built after they are set.
     */
    private var user: User? = null
    private var chatId: String? = null
    private var callUuid: String? = null
    private var isVideo: Boolean = false
    private var notificationId = 0

    override fun onCreate() {
        super.onCreate()

        isRunning = true

        Application.registerServiceListener(
                applicationContext,
                ServiceListener()
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        isRunning = false
        callUuid = null
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        usersHandler = AppContainer.getInstance().usersHandler

        // The USER_ID extra must resolve to a user, because the notification dereferences user
        // with !!.
        user = usersHandler.getUser(intent.getStringExtra("USER_ID"))

        chatId = intent.getStringExtra("CHAT_ID")
        callUuid = intent.getStringExtra("UUID")
        isVideo = intent.getBooleanExtra("IS_VIDEO", false)

        // The hash of a null UUID is 0, and any zero or negative hash becomes 123, so
        // startForeground always gets a positive id; for example, a hash of -5 gives 123.
        notificationId = callUuid.hashCode()
        if (notificationId <= 0) notificationId = 123

        showIncomingCallNotification()

        // START_NOT_STICKY means the service is not restarted with a null intent after its process
        // is killed.
        return START_NOT_STICKY
    }

    class ServiceListener : Application.ServiceListener {
        override fun onCompleted() {
        }
    }

    private fun showIncomingCallNotification() {
        val controller = (application as Application).callController

        val collapsedView = RemoteViews(application.packageName, R.layout.call_notification)
        collapsedView.setTextViewText(R.id.call_user, user!!.fullName)

        if (isVideo) {
            collapsedView.setTextViewText(R.id.call_description, getString(R.string.incoming_video_call))
        } else {
            collapsedView.setTextViewText(R.id.call_description, getString(R.string.incoming_voice_call))
        }

        val avatar = controller.callerAvatar

        avatar?.let {
            collapsedView.setImageViewBitmap(R.id.call_user_avatar, it)
        }

        // Request codes are the current time masked to 28 bits, and decline adds 1, so the two
        // codes always differ. Two broadcast intents to the same receiver that differ only in
        // extras would otherwise match as one PendingIntent.
        val current = System.currentTimeMillis()
        val acceptIntent = Intent(application, IncomingCallBroadcastReceiver::class.java).apply {
            putExtra("ACTION", "ACCEPT")
            putExtra("CHAT_ID", chatId)
            putExtra("CALL_UUID", callUuid)
            putExtra("IS_VIDEO", isVideo)

        }
        val acceptPendingIntent = NotificationHelper.getBroadcastPendingIntent(
            this,
            acceptIntent,
            (current and 0xfffffffL).toInt(),
            false
        )

        val declineIntent = Intent(application, IncomingCallBroadcastReceiver::class.java).apply {
            putExtra("ACTION", "DECLINE")
            putExtra("CHAT_ID", chatId)
            putExtra("CALL_UUID", callUuid)
        }
        val declinePendingIntent = NotificationHelper.getBroadcastPendingIntent(
            this,
            declineIntent,
            ((current + 1) and 0xfffffffL).toInt(),
            false
        )

        val contentIntent = Intent(this, IncomingCallActivity::class.java).apply {
            putExtra("USER_ID", user!!.userId)
            putExtra("CALL_UUID", callUuid)
            putExtra("IS_VIDEO", isVideo)
            putExtra("IS_INCOMING", true)
        }
        val extraId = 500
        val contentPendingIntent = NotificationHelper.getActivityPendingIntent(this, contentIntent, extraId, false)

        val acceptAction = NotificationCompat.Action(
            -1,
            getString(R.string.call_accept), acceptPendingIntent
        )

        val declineAction = NotificationCompat.Action(
            -1,
            getString(R.string.call_decline), declinePendingIntent
        )

        // The background state picks both the sound and the channel: the default ringtone on
        // BackgroundIncomingCallChannel, or a resource in the app package on IncomingCallChannel.
        var backgrounded = false

        if (Application.isInBackground()) {
            backgrounded = true
        }

        val notificationSound = if (backgrounded) {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        } else {
            Uri.parse("android.resource://${application.packageName}/2131755015")
        }

        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

        val channelId: String = if (backgrounded) {
            "BackgroundIncomingCallChannel"
        } else {
            "IncomingCallChannel"
        }

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(this, channelId)
            .H(R.drawable.ic_notification)
            .t(collapsedView)
            .setStyle(NotificationCompat.f_2())
            .F(NotificationCompat.PRIORITY_HIGH)
            .n(NotificationCompat.CATEGORY_CALL)
            .setSound(notificationSound)
            .b(declineAction)
            .b(acceptAction)
            .setFullScreenIntent(contentPendingIntent, true)

        builder.m(true)

        // From Android O, the channel's sound decides what plays, and it is fixed once a channel
        // id is first created. This is why each sound gets its own channel id; the builder's
        // setSound applies only below O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelId,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setSound(notificationSound, audioAttributes)

            notificationManager.createNotificationChannel(channel)
            builder.o(channelId)
        }

        val notification: Notification = builder.build()

        // FLAG_INSISTENT is added to the flags the builder set, and makes the sound repeat until the
        // notification is handled.
        notification.flags = notification.flags or Notification.FLAG_INSISTENT
        // This posts the notification and puts the service in the foreground under notificationId.
        startForeground(notificationId, notification)
    }
}
