/*
 * Runs small jobs handed across threads: a caller builds a TaskDispatcher with a task id, fills
 * firstArg and secondArg, then passes it to a thread or executor, and run() uses those two fields
 * as inputs to one branch. Most branches forward the pair to a single call, such as a listener, a
 * map marker move, a job completion or a view visibility change. Branch 11 is much larger. It
 * finishes an IncomingCallWorker by reading its input data, skipping calls that have already
 * ended, posting a high-priority custom call notification and starting a looping ringtone. Apart
 * from the two argument fields, the shared state it touches is static: IncomingCallWorker.active
 * and CallsNotificationController.ringtone.
 */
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
import androidx.work.ListenableWorker

import kotlin.jvm.internal.Ref

import org.jitsi.meet.sdk.JitsiMeetActivity
import org.webrtc.MediaStreamTrack
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Runs one of many small jobs picked by taskId, with firstArg and secondArg set before run() is
 * called. Each branch casts both arguments to the types it expects, so a wrong pairing fails with
 * ClassCastException at run time; a taskId without a branch does nothing.
 */
class TaskDispatcher(val taskId: Int): Runnable {
    /**
     * A public field with no accessors, so Java callers can write it directly. run() neither
     * checks nor clears it, so it must be set before the dispatcher is posted, and it keeps its
     * value afterwards.
     */
    @JvmField
    var firstArg: Any? = null
    /**
     * Only branches 22 and 25 cast this field to a nullable type. In every other branch a null
     * here makes the cast throw before any work is done.
     */
    @JvmField
    var secondArg: Any? = null
    /**
     * Runs on whatever thread invokes it. A failed cast or a throwing callee propagates out to
     * that thread's caller, and for branch 11 this happens before the worker's future is
     * completed.
     */
    override fun run() {
        when (taskId) {
            // Logs the violation and then rethrows it, so this task always ends in an exception.
            // The string in firstArg is only used as the text after "in" in the log message.
            0 -> {
                val violation = firstArg as String
                val throwable = secondArg as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $violation", throwable)
                throw (throwable)
            }
            4-> {
                val bindingCancel = firstArg as ImageView
                val binding =secondArg as com.giphy.sdk.ui.views.dialogview.a
                val searchInput =binding.`getSearchBar$giphy_ui_2_3_17_release`()?.getSearchInput()
                // A null search bar, search input or text all fall through to false, so the cancel
                // view is hidden unless the input really holds at least one character.
                val hasText = searchInput?.getText()?.let {
                    it.isNotEmpty()
                } ?: false
                bindingCancel.setVisibility(if (hasText) View.VISIBLE else View.GONE)
            }
            // resultFuture is completed with success on every path that returns normally: not
            // authenticated, call already ended, and notification built or skipped. The worker
            // result is therefore never a failure from this code.
            11 -> {
                val worker = firstArg as IncomingCallWorker
                val resultFuture = secondArg as CallbackToFutureAdapter.Completer<Any?>

                val TAG = IncomingCallWorker.TAG
                Logger.debug(TAG, "[CallLatency] IncomingCallWorker.init: %d", System.currentTimeMillis())
                // When the user is not authenticated, the call notification is cancelled, and
                // control skips straight to the success result at the end of the branch.
                if (!Melronix.isAuthenticated()) {
                    Logger.warn(TAG, "Skipping incoming call: user is not authenticated")
                    worker.cancelCallNotification()
                } else {
                    // Marks a call as in progress. Within this branch, it is set back to false
                    // only on the already-ended early return below.
                    IncomingCallWorker.active = true
                    // Each worker field is filled from the input key shown on its line. A missing
                    // key yields null, which later lines turn into empty strings before passing
                    // the value to the network component.
                    worker.callId = worker.workerParams.inputData.getString("user-id")
                    worker.title = worker.workerParams.inputData.getString("caller-full-name")
                    worker.chatId = worker.workerParams.inputData.getString("chat-id")
                    worker.userName = worker.workerParams.inputData.getString("chat-type")
                    worker.chatName = worker.workerParams.inputData.getString("call-uuid")
                    // The safe cast makes a missing or non-Boolean "is-video" value count as
                    // false, so such a call is treated as a voice call.
                    worker.ringing = (worker.workerParams.inputData.keyValueMap.get("is-video") as? Boolean) ?: false

                    // If appContext is not an Application, helper is null and both helper blocks
                    // are skipped. The user and chat lookups still run, but the notification block
                    // further down is skipped as well.
                    val application = worker.appContext as? Application
                    val helper = application?.getNetworkComponent()
                    if (helper != null) {
                        val chatName = worker.chatName ?: ""
                        // A call whose uuid matches the last ended call is dropped before anything
                        // is shown. A null call-uuid is compared as the empty string.
                        if (helper.lastCallUuid != null && helper.lastCallUuid == chatName) {
                            Logger.debug(TAG, "Call ${worker.chatName} already terminated while notification was being built, skipping")
                            IncomingCallWorker.active = false
                            resultFuture.set(ListenableWorker.Result.success())
                            return
                        }
                    }
                    if (helper != null) {
                        val chatIdSafe = worker.chatId ?: ""
                        val callIdSafe = worker.callId ?: ""
                        val chatNameSafe = worker.chatName ?: ""
                        // The avatar is loaded before initiateCallNotification and stored on the
                        // component. The notification block later reads it back through
                        // getNetworkComponent() to fill the avatar image.
                        helper.callAvatar = BitmapLoader.loadUserAvatar(worker.appContext, callIdSafe)
                        helper.initiateCallNotification(chatIdSafe, chatNameSafe, helper.callMode, null, callIdSafe)
                        val executor = helper.appExecutors().mainThread()
                        // Posts task 12 to the main thread, with the component, the call-uuid and
                        // the chat id in first, second and third. It is only queued there, so it
                        // runs after this branch has moved on.
                        executor.execute(DispatchRunnable(12).apply {
                            first = helper
                            second = chatNameSafe
                            third = chatIdSafe
                        })
                    }

                    worker.usersHandler = Melronix.getInstance().usersHandler
                    worker.chatsHandler = Melronix.getInstance().chatsHandler

                    // Either lookup may give null. The title line below copes with this through
                    // safe calls.
                    worker.user = worker.usersHandler.getUser(worker.callId)
                    worker.chat = worker.chatsHandler.getChat(worker.chatId)
                    // The notification is always posted under this fixed id, so an incoming-call
                    // notification shown later replaces an earlier one instead of stacking.
                    worker.counter = 123456
                    Logger.debug(TAG, "Building call notification...")
                    val context = worker.appContext
                    // The notification is built only for an Application context with a non-null
                    // chat id. Otherwise nothing is shown, yet the worker still reports success.
                    // From here on, getNetworkComponent() must not be null, or the !! throws.
                    if (context is Application && worker.chatId != null) {
                        val voNetworkComponent = context.getNetworkComponent()!!
                        val callReferenceWatcher = context.getPackageName()
                        val remoteViews = RemoteViews(callReferenceWatcher, R.layout.call_notification)
                        // The chat title is preferred. The caller's full name is used only when
                        // the chat or its title is null.
                        val title = worker.chat?.getTitle() ?: worker.user?.getFullName()
                        remoteViews.setTextViewText(R.id.call_user, title)
                        var description = ""
                        // ringing (from "is-video") and userName (from "chat-type") choose one of
                        // four strings. For example, ringing false with userName "1to1" gives the
                        // plain incoming_voice_call text. Any other chat type adds the caller name
                        // held in title.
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
                        // Masking with 0xFFFFFFF keeps the low 28 bits, so the request code is
                        // never negative. For example, a time of 0x123456789 gives 0x3456789. A
                        // different request code keeps this PendingIntent separate from the
                        // decline one, even though both target the same activity.
                        val acceptPendingIntent = PendingIntent.getActivity(context, (System.currentTimeMillis() and (0xFFFFFFFL)).toInt(), acceptIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        val declineIntent = Intent(context, NotificationActivity::class.java)
                        declineIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val declineBundle = Bundle()
                        declineBundle.putString("notification-type", "decline-call")
                        declineBundle.putString("chat-id", worker.chatId)
                        declineBundle.putString("call-uuid", worker.chatName)
                        declineIntent.putExtras(declineBundle)
                        // Adding 1 before masking makes the decline code differ from the accept
                        // code even when both are computed in the same millisecond, for example
                        // 0x345678A against 0x3456789.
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
                        // A fixed request code with FLAG_UPDATE_CURRENT means a later call reuses
                        // this PendingIntent and overwrites its extras with the newest call's
                        // data.
                        val callScreenPendingIntent = PendingIntent.getActivity(context, 500, callScreenIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        val dismissedIntent = Intent(context, NotificationDismissReceiver::class.java)
                        // Dismissing the notification sends a broadcast to
                        // NotificationDismissReceiver. No extras are attached, so the receiver
                        // cannot tell which call was dismissed.
                        val sender = PendingIntent.getBroadcast(context, 600, dismissedIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        val acceptNotificationAction = NotificationCompat.Action(-1, context.getString(R.string.call_accept), acceptPendingIntent)
                        val declineNotificationAction = NotificationCompat.Action(-1, context.getString(R.string.call_decline), declinePendingIntent)
                        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Creating a channel whose id already exists does not change its sound or
                        // vibration settings. The values below only take effect the first time the
                        // channel is created on a device.
                        val channel = NotificationChannel("IncomingCall", "IncomingCall", NotificationManager.IMPORTANCE_HIGH)
                        // The channel and the builder both play no sound. The audible ring comes
                        // only from the looping ringtone started after the notification is posted.
                        channel.setSound(null, null)
                        channel.enableVibration(true)
                        // The pattern means no initial delay, then 1000 ms of vibration followed
                        // by a 1000 ms pause.
                        channel.setVibrationPattern(longArrayOf(0, 1000, 1000))
                        notificationManager.createNotificationChannel(channel)
                        val notificationBuilder = NotificationCompat.Builder(context, "IncomingCall")
                        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
                        notificationBuilder.setCustomContentView(remoteViews)
                        notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                        notificationBuilder.setCategory(Notification.CATEGORY_CALL)
                        notificationBuilder.setSound(null)
                        notificationBuilder.addAction(declineNotificationAction)
                        // Actions appear in the order they are added, so decline is shown before
                        // accept.
                        notificationBuilder.addAction(acceptNotificationAction)
                        notificationBuilder.setContentIntent(callScreenPendingIntent)
                        // The same call-screen PendingIntent serves both as the tap target and as
                        // the full-screen intent, with high priority requested.
                        notificationBuilder.setFullScreenIntent(callScreenPendingIntent, true)
                        notificationBuilder.setDeleteIntent(sender)
                        notificationBuilder.setAutoCancel(true)
                        val notification = notificationBuilder.build()
                        // FLAG_INSISTENT is added to the flags set on the builder above, keeping
                        // auto-cancel and high-priority on the built notification.
                        notification.flags = notification.flags or Notification.FLAG_INSISTENT
                        // Without the notification permission, neither the notification nor the
                        // ringtone is started. Only a debug line is logged.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                            val notificationHelper = NotificationManagerCompat.from(context)
                            notificationHelper.notify(worker.counter, notification)
                            Logger.debug(TAG, "VOIP notification shown")
                            Logger.debug(TAG, "[CallLatency] notification shown: %d", System.currentTimeMillis())
                            // The ringtone is addressed as an app resource URI built from the
                            // package name and the raw resource id.
                            val ringtoneUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.call_incoming)
                            CallsNotificationController.prepare()
                            Logger.trace("sc6", "Starting ringtone %s", ringtoneUri)
                            try {
                                val ringtone = RingtoneManager.getRingtone(context, ringtoneUri)
                                if (ringtone != null) {
                                    // Looping keeps the ringtone playing until something stops it
                                    // through the reference stored on CallsNotificationController.
                                    ringtone.setLooping(true)
                                    val audioAttributes = AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                            .build()
                                    ringtone.setAudioAttributes(audioAttributes)
                                    ringtone.play()
                                }
                                // The reference is stored even when null, replacing whatever was
                                // held before, so the controller always sees this call's ringtone.
                                CallsNotificationController.ringtone = ringtone
                                if (ringtone == null) {
                                    Logger.trace("sc6", "Ringtone not started, getRingtone returned null")
                                } else {
                                    Logger.trace("sc6", "Ringtone started, playing %s", ringtone.isPlaying)
                                }
                            } catch (e: Exception) {
                                // A ringtone failure is only logged. The notification stays posted
                                // and the branch still completes with success.
                                Logger.trace("sc6", "Ringtone failed: %s", e.toString())
                                Logger.error(RingtonePlayer::class.simpleName, e.message)
                            }
                        } else {
                            Logger.debug(TAG, "Permissions for notifications not granted")
                        }
                    }
                }
                resultFuture.set(ListenableWorker.Result.success())
            }
            13 ->{
                val destination = firstArg as View
                val target:View =secondArg as View
                // Both arguments must be Views, and they are passed in the order firstArg,
                // secondArg.
                JitsiMeetActivity.N(destination, target)
            }
            14 -> {
                val jobInfoSchedulerService = firstArg as JobInfoSchedulerService
                val jobParameters = secondArg as JobParameters
                // Passing false for the reschedule flag tells the scheduler this job is done and
                // should not be retried.
                jobInfoSchedulerService.jobFinished(jobParameters, false)

            }
            19 -> {
                // The chat arrives boxed in a Ref.ObjectRef. Its element must already be set when
                // this runs, or the !! throws.
                val chat = this.firstArg as Ref.ObjectRef<IChat>
                val liveLoc = this.secondArg as LiveLocationDetailsActivity

                for (subscriber in chat.element!!.subscribers) {
                    // The listener is registered before each profile load starts, so even a load
                    // that completes at once finds the activity already listening.
                    liveLoc.profileHandler.addProfileLoadedListener(subscriber.userId, liveLoc)
                    liveLoc.profileHandler.loadUserProfile(subscriber)
                }
            }
            20 -> {
                val liveLoc = this.firstArg as LiveLocationDetailsActivity
                val detail = this.secondArg as ILiveLocationStatus

                val mapFragment = liveLoc.mapFragment
                val user = liveLoc.usersHandler.getUser(detail.userId)
                val location = CustomLocation(detail.location.lat.toDouble(), detail.location.lng.toDouble())
                mapFragment.mapView.moveUserMarker(user, location)
            }
            21 -> {
                val handler: LiveLocationHandler = this.firstArg as LiveLocationHandler
                // The list must be a MutableList at run time for the cast to pass, but it is
                // handed on as a read-only List.
                val liveLocations: List<ILiveLocationStatus?> = this.secondArg as MutableList<ILiveLocationStatus?>
                LiveLocationHandler.dispatchLiveLocationUpdated(handler, liveLocations)
            }
            22 -> {
                // The argument order is reversed from branch 21: the handler comes from secondArg
                // and may be null. firstArg is passed on without any cast.
                val handler: LiveLocationHandler? = this.secondArg as LiveLocationHandler?
                val liveLocations = this.firstArg
                LiveLocationHandler.dispatchOnMessageReceived(liveLocations, handler)
            }
            23 ->{
                // Both arguments must be non-null, with the handler in firstArg and the location
                // in secondArg.
                val handler: LiveLocationUpdateHandler = this.firstArg as LiveLocationUpdateHandler
                val location: ILocation = this.secondArg as ILocation
                LiveLocationUpdateHandler.dispatchLiveLocationUpdate(handler, location)
            }
            24 -> {
                // The view model receives the new signup state directly on the thread that runs
                // this task.
                val loginActModel: LoginRegisterViewModel = this.firstArg as LoginRegisterViewModel
                val state: SignupLinkState = this.secondArg as SignupLinkState

                loginActModel.onSignupStateChanged(state)
            }
            25-> {
                val loginActModel: MainActivity = this.firstArg as MainActivity
                // The draft may be null, and loadUserProfileOnResume receives it as is.
                val state: ProfileDraft? = this.secondArg as ProfileDraft?

                loginActModel.loadUserProfileOnResume(state)
            }
            26-> {
                val callback:ContinuationCallback = firstArg as ContinuationCallback
                // The bitmap must be non-null, or the cast fails before the callback is resumed.
                val b:Bitmap = secondArg as Bitmap
                callback.resumeWithBitmap(b)
            }
        }
    }


}
