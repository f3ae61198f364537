// Library-internal cases moved out of unnamed.TaskDispatcher: copies of CameraX, react-native-webrtc, media3 HLS, Firebase messaging, ArcGIS, Jzvd and androidx.lifecycle MediatorLiveData internals that no compiled code constructs; they stay out of the build (README).
package unnamed

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.ImageWriter
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.media.metrics.TrackChangeEvent
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RemoteViews
import androidx.fragment.app.strictmode.Violation
import cn.jzvd.JZMediaSystem
import com.esri.arcgisruntime.internal.jni.CoreRequest
import com.esri.arcgisruntime.layers.ImageTiledLayer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import com.oney.WebRTCModule.MediaProjectionService
import com.melronix.core.LiveLocationHandler
import com.melronix.core.LiveLocationUpdateHandler
import com.melronix.core.entities.ILiveLocationStatus
import com.melronix.core.entities.ILocation
import com.melronix.core.entities.IChat
import com.melronix.core.utils.Logger
import com.melronix.messenger.Application
import com.melronix.messenger.R
import com.melronix.messenger.calls.IncomingCallWorker
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.notification.NotificationActivity
import com.melronix.messenger.notification.NotificationDismissReceiver
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel
import com.melronix.twandroid.Melronix
import java.util.Locale
import androidx.work.ListenableWorker.Result as WorkResults
import kotlin.jvm.internal.Ref
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.webrtc.MediaStreamTrack
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Action as CallAction
import androidx.core.app.NotificationCompat.Builder as CallNotificationBuilder
import androidx.core.app.NotificationManagerCompat as NotificationHelper
import androidx.core.content.ContextCompat as PermissionUtils

@Suppress("UNCHECKED_CAST")
class TaskDispatcherCases {
    var firstArg: Any? = null
    var secondArg: Any? = null

    fun invoke(label: Int): Any? {
        when (label) {
            11 -> {
                val worker = firstArg as IncomingCallWorker
                val resultFuture = secondArg as CallbackToFutureAdapter.Completer<Any?>

                val TAG = IncomingCallWorker.TAG
                Logger.debug(TAG, "[CallLatency] IncomingCallWorker.init: %d", System.currentTimeMillis())
                if (!Melronix.isAuthenticated()) {
                    Logger.warn(TAG, "Skipping incoming call: user is not authenticated")
                    worker.cancelCallNotification()
                } else {
                    // Marked active before any early return; the terminated-call path below is the
                    // only place here that resets it.
                    IncomingCallWorker.active = true
                    worker.callId = worker.workerParams.inputData.getString("user-id")
                    worker.title = worker.workerParams.inputData.getString("caller-full-name")
                    worker.chatId = worker.workerParams.inputData.getString("chat-id")
                    worker.userName = worker.workerParams.inputData.getString("chat-type")
                    worker.chatName = worker.workerParams.inputData.getString("call-uuid")
                    // A missing or non-Boolean "is-video" value counts as a voice call.
                    worker.ringing = (worker.workerParams.inputData.keyValueMap.get("is-video") as? Boolean) ?: false

                    val application = worker.appContext as? Application
                    val helper = application?.getNetworkComponent()
                    if (helper != null) {
                        val chatName = worker.chatName ?: ""
                        // A call whose id matches the pending id was ended while this worker was
                        // starting, so the worker reports success without showing anything and
                        // clears the active-VoIP marker it set just above.
                        if (helper.lastCallUuid != null && helper.lastCallUuid == chatName) {
                            Logger.debug(TAG, "Call ${worker.chatName} already terminated while notification was being built, skipping")
                            IncomingCallWorker.active = false
                            resultFuture.set(WorkResults.success())
                            return
                        }
                    }
                    if (helper != null) {
                        val chatIdSafe = worker.chatId ?: ""
                        val callIdSafe = worker.callId ?: ""
                        val chatNameSafe = worker.chatName ?: ""
                        helper.callAvatar = BitmapLoader.loadUserAvatar(worker.appContext, callIdSafe)
                        helper.initiateCallNotification(chatIdSafe, chatNameSafe, helper.callContext, null, callIdSafe)
                        val executor = helper.appExecutors().mainThread()
                        executor.execute(DispatchRunnable(12).apply {
                            first = helper
                            second = chatNameSafe
                            third = chatIdSafe
                        })
                    }

                    worker.usersHandler = Melronix.getInstance().usersHandler
                    worker.chatsHandler = Melronix.getInstance().chatsHandler

                    worker.user = worker.usersHandler.getUser(worker.callId)
                    worker.chat = worker.chatsHandler.getChat(worker.chatId)
                    // Fixed notification id, so a later incoming call replaces this notification
                    // rather than stacking a second one.
                    worker.counter = 123456
                    Logger.debug(TAG, "Building call notification...")
                    val context = worker.appContext
                    // Without an Application context or a chat id no notification is built, yet
                    // the future below still completes with success.
                    if (context is Application && worker.chatId != null) {
                        val voNetworkComponent = context.getNetworkComponent()!!
                        val callReferenceWatcher = context.getPackageName()
                        val remoteViews = RemoteViews(callReferenceWatcher, R.layout.call_notification)
                        val title = worker.chat?.getTitle() ?: worker.user?.getFullName()
                        remoteViews.setTextViewText(R.id.call_user, title)
                        var description = ""
                        // Four text cases: video or voice, each either naming the caller when the
                        // chat type is not "1to1" or using the generic text for one-to-one chats.
                        if (worker.ringing && worker.userName != "1to1") {
                            description = String.format(Locale.getDefault(), context.getString(R.string.incoming_video_call_from), worker.title)
                        } else if (worker.ringing) {
                            description = context.getString(R.string.incoming_video_call)
                        } else if (worker.userName != "1to1") {
                            description = String.format(Locale.getDefault(), context.getString(R.string.incoming_voice_call_from), worker.title)
                        } else {
                            description = context.getString(R.string.incoming_voice_call)
                        }
                        remoteViews.setTextViewText(R.id.call_description, description)
                        val callImage = voNetworkComponent.callAvatar
                        if (callImage != null) {
                            remoteViews.setImageViewBitmap(R.id.call_user_avatar, callImage)
                        }
                        val acceptIntent = Intent(context, NotificationActivity::class.java)
                        acceptIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val actionBundle = Bundle()
                        actionBundle.putString("notification-type", "answer-call")
                        actionBundle.putString("chat-id", worker.chatId)
                        actionBundle.putString("call-uuid", worker.chatName)
                        actionBundle.putBoolean("is-video", worker.ringing)
                        acceptIntent.putExtras(actionBundle)
                        // The request code is the current time masked to its low 28 bits, so it
                        // stays a non-negative Int; decline uses time plus one so the two
                        // PendingIntents get different request codes and do not replace each other
                        // under FLAG_UPDATE_CURRENT.
                        val acceptPendingIntent = PendingIntent.getActivity(context, (System.currentTimeMillis() and (0xFFFFFFFL)).toInt(), acceptIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        val declineIntent = Intent(context, NotificationActivity::class.java)
                        declineIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val declineBundle = Bundle()
                        declineBundle.putString("notification-type", "decline-call")
                        declineBundle.putString("chat-id", worker.chatId)
                        declineBundle.putString("call-uuid", worker.chatName)
                        declineIntent.putExtras(declineBundle)
                        val declinePendingIntent = PendingIntent.getActivity(context, (((System.currentTimeMillis() + 1)) and (0xFFFFFFFL)).toInt(), declineIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        val callScreenIntent = Intent(context, NotificationActivity::class.java)
                        callScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val callScreenBundle = Bundle()
                        callScreenBundle.putString("notification-type", "call-screen")
                        callScreenBundle.putString("user-id", worker.callId)
                        callScreenBundle.putString("caller-full-name", worker.title)
                        callScreenBundle.putString("chat-id", worker.chatId)
                        callScreenBundle.putString("chat-type", worker.userName)
                        callScreenBundle.putString("call-uuid", worker.chatName)
                        callScreenBundle.putBoolean("is-video", worker.ringing)
                        callScreenBundle.putBoolean("is-incoming", true)
                        callScreenIntent.putExtras(callScreenBundle)
                        // Fixed request code 500 means every incoming call reuses the same
                        // call-screen PendingIntent slot, and FLAG_UPDATE_CURRENT swaps in the
                        // newest extras.
                        val callScreenPendingIntent = PendingIntent.getActivity(context, 500, callScreenIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        val dismissedIntent = Intent(context, NotificationDismissReceiver::class.java)
                        // Fixed request code 600 for the dismiss broadcast; this one has no
                        // FLAG_ONE_SHOT, so it can fire more than once.
                        val sender = PendingIntent.getBroadcast(context, 600, dismissedIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        val acceptNotificationAction = CallAction(-1, context.getString(R.string.call_accept), acceptPendingIntent)
                        val declineNotificationAction = CallAction(-1, context.getString(R.string.call_decline), declinePendingIntent)
                        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Creating a channel that already exists keeps its earlier settings, so
                        // changes to sound or vibration here do not reach devices that created it
                        // before. Sound is off on the channel because the ringtone is played
                        // separately below.
                        val channel = NotificationChannel("IncomingCall", "IncomingCall", NotificationManager.IMPORTANCE_HIGH)
                        channel.setSound(null, null)
                        channel.enableVibration(true)
                        // Pattern is wait 0 ms, vibrate 1000 ms, pause 1000 ms.
                        channel.setVibrationPattern(longArrayOf(0, 1000, 1000))
                        notificationManager.createNotificationChannel(channel)
                        val notificationBuilder = CallNotificationBuilder(context, "IncomingCall")
                        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
                        notificationBuilder.setCustomContentView(remoteViews)
                        notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        notificationBuilder.setPriority(1)
                        notificationBuilder.setCategory(Notification.CATEGORY_CALL)
                        notificationBuilder.setSound(null)
                        notificationBuilder.addAction(declineNotificationAction)
                        notificationBuilder.addAction(acceptNotificationAction)
                        notificationBuilder.setContentIntent(callScreenPendingIntent)
                        notificationBuilder.setFullScreenIntent(callScreenPendingIntent, true)
                        notificationBuilder.setDeleteIntent(sender)
                        notificationBuilder.setAutoCancel(true)
                        val notification = notificationBuilder.build()
                        // This assignment replaces every flag set on the builder above, including
                        // auto-cancel and high-priority, leaving only FLAG_INSISTENT on the built
                        // notification.
                        notification.flags = Notification.FLAG_INSISTENT
                        // Only with the notification permission granted is the notification posted
                        // and the ringtone started; otherwise nothing is shown or played.
                        if (PermissionUtils.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                            val notificationHelper = NotificationHelper.from(context)
                            notificationHelper.notify(worker.counter, notification)
                            Logger.debug(TAG, "VOIP notification shown")
                            Logger.debug(TAG, "[CallLatency] notification shown: %d", System.currentTimeMillis())
                            val ringtoneUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131951623")
                            CallsNotificationController.prepare()
                            Logger.trace("sc6", "Starting ringtone %s", ringtoneUri)
                            try {
                                val ringtone = RingtoneManager.getRingtone(context, ringtoneUri)
                                if (ringtone != null) {
                                    ringtone.setLooping(true)
                                    val audioAttributes = AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                            .build()
                                    ringtone.setAudioAttributes(audioAttributes)
                                    ringtone.play()
                                }
                                // Stored even when null, so the player's reference always reflects
                                // this latest attempt.
                                CallsNotificationController.ringtone = ringtone
                                if (ringtone == null) {
                                    Logger.trace("sc6", "Ringtone not started, getRingtone returned null")
                                } else {
                                    Logger.trace("sc6", "Ringtone started, playing %s", ringtone.isPlaying)
                                }
                            } catch (e: Exception) {
                                Logger.trace("sc6", "Ringtone failed: %s", e.toString())
                                Logger.error(RingtonePlayer::class.simpleName, e.message)
                            }
                        } else {
                            Logger.debug(TAG, "Permissions for notifications not granted")
                        }
                    }
                }
                // Reached on every path except the early terminated-call return, which completes
                // the future itself.
                resultFuture.set(WorkResults.success())
            }
            2 -> {
                val handler:ExecutorOwner = firstArg as ExecutorOwner
                val value:PlaceOwner? = secondArg as PlaceOwner?
                val executor =handler.host.executor
                executor.execute(TaskRunnable4(0).apply { this.target=value })
            }
            5 -> {
                val continuation = firstArg as PendingContinuation
                val result = secondArg as ResultValue
                continuation.resume(result)
            }
            15 -> {
                val nullableItemCollection = firstArg as ItemCollection?
                val changes = secondArg as ChangeRecord
                val changedDocuments = HashSet<Any?>()

                if (nullableItemCollection != null) {
                    changedDocuments.addAll(nullableItemCollection.items)
                }
                // fails when the record carries no listener
                changes.listener!!

            }
            28 ->{
                val binder:ContentBinder = firstArg as ContentBinder
                val flow:FlowWrapper = secondArg as FlowWrapper
                // Offset 0 is passed as the starting position for the bound flow.
                binder.pending.set(binder.bindFlow(flow, binder.mode, 0))
            }
            1 -> {
                val completer = firstArg as CallbackToFutureAdapter.Completer<Any?>
                val future = secondArg as EncoderFuture
                // The completer is set to null before the future is cancelled, so waiters see a
                // normal result rather than a cancellation.
                completer.set(null)
                future.cancel(true)
            }
            3 -> {
                val info: ScreenShareRequest =firstArg as ScreenShareRequest
                val activity: Activity? =secondArg as Activity?
                var componentName: ComponentName? = null
                with(info.webRTCModule as com.oney.WebRTCModule.b) {
                    if(FeatureFlags.get().isInCallNotifications){
                        if(activity==null){
                            Log.d("tmg", " Cannot create notification channel: no current context")
                        }else{
                            val notificationManager =activity.getSystemService("notification") as NotificationManager
                            // Created once; an existing channel is left unchanged.
                            if(notificationManager.getNotificationChannel("OngoingConferenceChannel") == null){
                                var channelName =activity.getString(R.string.ongoing_notification_channel_name)
                                var channel =NotificationChannel("OngoingConferenceChannel", channelName, NotificationManager.IMPORTANCE_DEFAULT)
                                channel.enableLights(false)
                                channel.enableVibration(false)
                                channel.setShowBadge(false)
                                notificationManager.createNotificationChannel(channel)
                            }
                        }

                        run bounds@{
                            val intent = Intent(activity, MediaProjectionService::class.java)
                            try {
                                // With no activity this throws NullPointerException, which is not
                                // a RuntimeException caught here... it is, and the catch then
                                // skips the start log lines.
                                componentName = activity!!.startForegroundService(intent)
                            } catch (e: RuntimeException) {
                                Log.w("MediaProjectionService", "Media projection service not started", e)
                                return@bounds
                            }
                            if(componentName ==null){
                                Log.w("MediaProjectionService", "Media projection service not started")
                            }else{
                                Log.i("MediaProjectionService", "Media projection service started")
                            }
                        }
                    }
                    val reactContext = this.b
                    val currentActivity: Activity =reactContext.getCurrentActivity()!!
                    val displayMetrics:DisplayMetrics =DisplayMetrics()
                    val wm =currentActivity.getApplication().getSystemService("window") as WindowManager
                    wm.getDefaultDisplay()
                        .getRealMetrics(displayMetrics)

                    val width = displayMetrics.widthPixels
                    val height = displayMetrics.heightPixels

                    // Capture matches the real screen size in pixels at 30 frames per second.
                    val captureConfig = CaptureConfig(width, height, 30)
                    captureConfig.projectionIntent = this.f

                    val baseActivity = reactContext.getCurrentActivity()
                    captureConfig.activity = baseActivity

                    val orientationListener = ScreenOrientationListener(
                        captureConfig,
                        baseActivity, baseActivity)
                    captureConfig.orientationListener = orientationListener
                    // The listener is enabled only when the device can report orientation; it is
                    // attached to the config either way.
                    if (orientationListener.canDetectOrientation()) {
                        orientationListener.enable()
                    }

                    val screenTrack = this.b(captureConfig)
                    if (screenTrack == null) {
                        // A null track rejects the pending promise; either way both stored fields
                        // are cleared afterwards so the request is not handled twice.
                        this.e.reject(RuntimeException("ScreenTrack is null."))
                    } else {
                        val tracks = arrayOf<MediaStreamTrack>(screenTrack)
                        this.a(
                            tracks, StrokeOverlay(6).apply {
                                this.owner = this@with
                            },
                        )
                    }
                    this.f = null
                    this.e = null

                }
            }
            6-> {
                val loadable = firstArg as HlsRequestHolder
                val requestHolder = secondArg as HlsRequest
                val requestReference =
                    loadable.pool
                val url = requestHolder.uri
                val loadId = (requestReference.owner as androidx.media3.exoplayer.hls.a).b.d.get(url) as PlaylistState
                loadId.setEnabled(true)
            }
            8 -> {
                val image: ImageDownload = firstArg as ImageDownload
                val taskCompletionSource:TaskCompletionSource<Bitmap> =secondArg as TaskCompletionSource<Bitmap>
                ImageDownload.a(image, taskCompletionSource)
            }
            9 -> {
                val deliveredFuture =firstArg as com.esri.arcgisruntime.internal.concurrent.c
                val context =secondArg as CoreRequest
                ImageTiledLayer.d(deliveredFuture, context)
            }
            10-> {
                val webRtcView:ImageReleaseListener = firstArg as ImageReleaseListener
                val image:ImageWriter =secondArg as ImageWriter
                webRtcView.onImageReleased(image)
            }
            12 ->{
                val mediaPlayer:MediaPlayer = firstArg as MediaPlayer
                val surface:HandlerThread =secondArg as HandlerThread
                JZMediaSystem.b(mediaPlayer, surface)
            }
            16 -> {
                val resultEntry = firstArg as Map.Entry<*, *>
                val eventResult = secondArg as EventPayload
                val callback = resultEntry.key as ResultCallback3
                callback.onSuccess(eventResult.value)
            }
            18 -> {
                val guava = firstArg as ChatModifyState
                val resultsEmitterFuture = secondArg as CallbackToFutureAdapter.Completer<Any?>
                val value =
                    (guava.state as ValueHolder).getValue() as EventPayload?
                if (value == null) {
                    // Fails the future when the holder has no value yet, instead of completing it
                    // with null.
                    resultsEmitterFuture.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    resultsEmitterFuture.set(value.value)
                }
            }
            27->{
                val mediatorHolder: MediatorHolder = firstArg as MediatorHolder
                val source: ObservableSource? = secondArg as ObservableSource?
                val function = DispatchFunction(27).apply {
                    this.target = mediatorHolder
                }
                val observer = DispatchObserver(7).apply {
                    this.target = function
                }
                if (source != null) {
                    val entry = MediatorEntry()
                    // Version -1 marks an entry that has not yet seen any value from its source.
                    entry.version = -1
                    entry.source = source
                    entry.observer = observer
                    // registers the entry unless the source is already present
                    val sources = mediatorHolder.sources
                    val existingEntry = sources.find(source)
                    val existing: Any?
                    if (existingEntry != null) {
                        existing = existingEntry.value
                    } else {
                        sources.put(source, entry)
                        existing = null
                    }
                    val target = existing as MediatorEntry?
                    if (target != null && target.observer !== observer) {
                        Failures.fail("This source was already added with the different observer")
                    } else if (target == null && mediatorHolder.activeCount > 0) {
                        source.observe(entry)
                    }
                } else {
                    org.json.a.a("source cannot be null")
                }
            }
            7 -> {
                val resourceToRelease = firstArg as Releasable2

                val resourceToClose = secondArg as Releasable2?
                resourceToRelease.release()
                // The second resource is optional; the first is always released first.
                resourceToClose?.release()
            }
            17 -> {
                val entryPoint = firstArg as ChatModifyState
                val callback = secondArg as ResultCallback3
                val currentValue = (entryPoint.state as ValueHolder)
                    .getValue() as EventPayload?
                currentValue?.let {
                    callback.onSuccess(it.value)
                }
            }
        }
    }
}
