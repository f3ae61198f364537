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
import kotlin.jvm.internal.Ref
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.webrtc.MediaStreamTrack
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Action
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Runs one of several two-argument tasks chosen by an integer label. The caller sets firstArg and
 * secondArg, then calls invoke, which casts both to the types that label expects. A label without
 * its own case falls to the else branch, so its arguments must then be a MediaMetricsReporter and
 * a TrackChangeEvent or the cast throws.
 */
@Suppress("UNCHECKED_CAST")
class TaskDispatcherCases {
    /**
     * Only invoke reads these, and it never clears them, so a value set for one call stays for the
     * next unless it is overwritten.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null

    fun invoke(label: Int): Any? {
        when (label) {
            2 -> {
                // A TaskRunnable4 of kind 0 carrying the second argument, which may be null, is
                // handed to the host's executor. It runs whenever that executor chooses, which may
                // be after invoke returns.
                val handler:ExecutorOwner = firstArg as ExecutorOwner
                val value:PlaceOwner? = secondArg as PlaceOwner?
                val executor =handler.host.executor
                executor.execute(TaskRunnable4(0).apply { this.target=value })
            }
            5 -> {
                val continuation = firstArg as PendingContinuation
                // The result is cast to a non-null type, so a null second argument throws before
                // resume is reached.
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
                // Both arguments are cast to non-null types. The result of bindFlow, which uses
                // the binder's own mode, replaces whatever pending held.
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
                // The activity may be null here. It is used only for the notification channel and
                // the foreground service; the capture below reads the React context's current
                // activity instead.
                val activity: Activity? =secondArg as Activity?
                var componentName: ComponentName? = null
                with(info.webRTCModule as com.oney.WebRTCModule.b) {
                    // The channel and the foreground service depend on the in-call notifications
                    // flag. The screen capture after this if block runs whether or not the flag is
                    // set.
                    if(FeatureFlags.get().isInCallNotifications){
                        if(activity==null){
                            Log.d("tmg", " Cannot create notification channel: no current context")
                        }else{
                            // "notification" is the value of Context.NOTIFICATION_SERVICE.
                            val notificationManager =activity.getSystemService("notification") as NotificationManager
                            // Created once; an existing channel is left unchanged.
                            if(notificationManager.getNotificationChannel("OngoingConferenceChannel") == null){
                                var channelName =activity.getString(R.string.ongoing_notification_channel_name)
                                // Lights, vibration and the launcher badge are turned off before
                                // the channel is registered, because an app cannot change these
                                // channel settings once the channel exists.
                                var channel =NotificationChannel("OngoingConferenceChannel", channelName, NotificationManager.IMPORTANCE_DEFAULT)
                                channel.enableLights(false)
                                channel.enableVibration(false)
                                channel.setShowBadge(false)
                                notificationManager.createNotificationChannel(channel)
                            }
                        }

                        // The labelled run lets the catch leave this block early without leaving
                        // invoke, so the capture code after it still runs.
                        run bounds@{
                            try {
                                val intent = Intent(activity, MediaProjectionService::class.java)
                                // With no activity this throws NullPointerException, which is not
                                // a RuntimeException caught here... it is, and the catch then
                                // skips the start log lines.
                                componentName = activity!!.startForegroundService(intent)
                            } catch (e: RuntimeException) {
                                Log.w("MediaProjectionService", "Media projection service not started", e)
                                return@bounds
                            }
                            // startForegroundService returns null when no such service exists.
                            // Either way, execution goes on to the capture.
                            if(componentName ==null){
                                Log.w("MediaProjectionService", "Media projection service not started")
                            }else{
                                Log.i("MediaProjectionService", "Media projection service started")
                            }
                        }
                    }
                    val reactContext = this.b
                    // The !! makes capture require a current activity even when the notification
                    // path had none; a null here throws NullPointerException out of invoke.
                    val currentActivity: Activity =reactContext.getCurrentActivity()!!
                    val displayMetrics:DisplayMetrics =DisplayMetrics()
                    // "window" is Context.WINDOW_SERVICE. getRealMetrics reports the full display
                    // size including system decorations, not just the app's usable area.
                    val wm =currentActivity.getApplication().getSystemService("window") as WindowManager
                    wm.getDefaultDisplay()
                        .getRealMetrics(displayMetrics)

                    // For a 1080 by 2400 display, the config below becomes CaptureConfig(1080,
                    // 2400, 30).
                    val width = displayMetrics.widthPixels
                    val height = displayMetrics.heightPixels

                    // Capture matches the real screen size in pixels at 30 frames per second.
                    val captureConfig = CaptureConfig(width, height, 30)
                    // This field is read here before the same field is set to null near the end of
                    // the block, so this assignment must stay ahead of that clearing.
                    captureConfig.projectionIntent = this.f

                    // The current activity is read again without !!, so baseActivity keeps a
                    // nullable type even though the earlier read was forced.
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
                        // A non-null track is sent as a one-element array, together with a
                        // StrokeOverlay of kind 6 whose owner is the receiver of this with block.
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
                // The lookup result is cast to a non-null PlaylistState, so a URI with no entry
                // throws before setEnabled is called.
                val loadId = (requestReference.owner as androidx.media3.exoplayer.hls.a).b.d.get(url) as PlaylistState
                loadId.setEnabled(true)
            }
            8 -> {
                // Cases 8, 9, 10 and 12 only cast their two arguments to non-null types and pass
                // them on unchanged, so a null in either argument throws at the cast.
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
                // Only the entry's key is used, as the callback, and the entry's value is ignored.
                // The callback receives the payload's inner value, not the payload itself.
                val callback = resultEntry.key as ResultCallback3
                callback.onSuccess(eventResult.value)
            }
            18 -> {
                val guava = firstArg as ChatModifyState
                val resultsEmitterFuture = secondArg as CallbackToFutureAdapter.Completer<Any?>
                // The holder's current value is read once, and the completer is settled exactly
                // once: either with an exception or with the payload's inner value.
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
                    // A null source registers nothing; its message is passed to org.json.a.a.
                    org.json.a.a("source cannot be null")
                }
            }
            7 -> {
                val resourceToRelease = firstArg as Releasable2

                // The first resource is cast to a non-null type, so a null first argument throws
                // before either release runs.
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
            // else branch of unnamed.TaskDispatcher (media3 MediaMetricsReporter track-change report, a library internal): every construction that must compile passes a literal label with its own case (11 CallWorkerStopTask, 24 TaskRunnable4); FieldElementMath (2) stays out.
            else -> {
                val reporter:MediaMetricsReporter = firstArg as MediaMetricsReporter
                val twc:TrackChangeEvent = secondArg as TrackChangeEvent
                // reportTrackChangeEvent belongs to the platform's android.media.metrics
                // PlaybackSession, which exists from API level 31.
                reporter.playbackSession.reportTrackChangeEvent(twc)
            }
        }
        // Every case ends here, so invoke always returns null unless a cast or call throws first.
        // Outcomes reach callers only through the callbacks, futures, completers and continuations
        // carried in the arguments.
        return null
    }
}
