/*
 * A single Runnable that picks one of several jobs by a numeric task id and reads its inputs from
 * two untyped slots, target and extra. Callers must fill both slots before the task runs, because
 * each branch casts them to the types it expects. Task 0 sets a flag and then runs a follow-up.
 * Task 7 builds a silent, ongoing push-to-talk notification, with the sender's avatar when there
 * is one, and stores it on the player. Task 14 looks up a message and its reactions for a
 * reactions list, and task 15 runs a runnable on a given executor. Tasks 7 and 14 hand their UI
 * work to the main-thread executor.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Surface
import android.view.View
import android.widget.RemoteViews

import androidx.camera.core.ImageCaptureException
import androidx.camera.video.VideoOutput

import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.bridge.ReactSoftExceptionLogger
import com.facebook.react.bridge.RetryableMountingLayerException
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.common.LifecycleState
import com.facebook.react.fabric.FabricUIManager
import com.facebook.react.fabric.mounting.mountitems.MountItem
import com.facebook.react.uimanager.IllegalViewOperationException
import com.melronix.core.ProfileHandler
import com.melronix.core.ReactionReceivedHandler
import com.melronix.core.SignupHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IReaction
import com.melronix.core.entities.ITextMessage
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.reactions.ReactionsListFragment
import com.melronix.persistance.models.Role

import java.lang.invoke.VarHandle
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import coil.Coil
import coil.executeBlocking
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation

/**
 * taskId selects the branch in run(); any id other than 0, 7, 14 or 15 makes run() do nothing.
 */
class RunnableTask(@JvmField val taskId: Int) : Runnable {
    /**
     * The meaning of each slot depends on taskId; a value of the wrong type throws a
     * ClassCastException when run() casts it.
     */
    @JvmField var `target`: Any? = null
    @JvmField var extra: Any? = null

    /** The names ReactionsListFragment (task 14) uses for target and extra. */
    var fragment: Any?
        get() = target
        set(value) {
            target = value
        }
    var messageId: Any?
        get() = extra
        set(value) {
            extra = value
        }

    override fun run() {
        when (taskId) {
            // The flag is set before the follow-up runs, so the follow-up can already read it as
            // true.
            0 -> {
                val recorder = this.target as Ref.BooleanRef
                val count = this.extra as Runnable
                recorder.element = true
                count.run()
            }
            // Every failure in this branch, including a bad cast of a message field or a
            // notification error, is caught by the final Throwable handler and only logged.
            7 -> {
                val player = `target` as VoiceMessagePlayer
                val msg = extra as ITextMessage
                try {
                    // Build notification copy
                    val localText = if (msg.chat.isOneOnOneChat) {
                        val f = msg.fromUser.firstName
                        val l = msg.fromUser.lastName
                        val full = msg.fromUser.fullName
                        val ctx = player.application
                        val formatted = ctx.getString(R.string.name_surname_is_talking).format(f, l)
                        SpannableString(formatted).apply {
                            // Colors indexes 0 up to full.length, so a 7-character full name
                            // colors the first 7 characters of the formatted text.
                            setSpan(ForegroundColorSpan(ctx.getColor(R.color.ptt_user_is_talking_user)), 0, full.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        val sender = msg.fromUser.fullName
                        val ctx = player.application
                        val formatted = ctx.getString(R.string.name_surname_is_talking_group).format(sender, msg.chat.title)
                        SpannableString(formatted).apply {
                            setSpan(ForegroundColorSpan(ctx.getColor(R.color.ptt_user_is_talking_user)), 0, sender.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                    val remote = RemoteViews(player.application.packageName, R.layout.notification_user_talking).apply {
                        setTextViewText(R.id.user_talking_text, localText)
                        // The avatar is loaded only when the sender has one; without it, the
                        // chat_image view keeps what the layout gives it.
                        if (msg.fromUser.hasAvatar()) {
                            val size = 128
                            val req = ImageRequest.Builder(player.application)
                                .apply {
                                    this.data(msg.fromUser)
                                    this.transformations(CircleCropTransformation())
                                    this.size(size, size)
                                }
                                .build()
                            try {
                                // executeBlocking waits on the calling thread until the load
                                // finishes; an error result or an ExecutionException or
                                // InterruptedException leaves the notification without an avatar.
                                when (val img = Coil.imageLoader(player.application).executeBlocking(req)) {
                                    is SuccessResult -> {
                                        val drawable = img.drawable
                                        // The bitmap takes the drawable's intrinsic size, and the
                                        // drawable is drawn into it through a Canvas because the
                                        // RemoteViews call here takes a Bitmap.
                                        val bmp = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888).apply {
                                            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                            drawable.draw(Canvas(this))
                                        }
                                        this.setImageViewBitmap(R.id.chat_image, bmp)
                                    }
                                    else -> {}
                                }
                            } catch (_: ExecutionException) {
                            } catch (_: InterruptedException) {
                            }
                        }
                    }

                    val deleteBroadcast = Intent("NOTIFICATION_DELETED")
                    // The broadcast action matches the IntentFilter registered below, so
                    // dismissing the notification reaches player.deleteReceiver.
                    val deletePendingIntent = PendingIntent.getBroadcast(
                        player.application,
                        0,
                        deleteBroadcast,
                        PendingIntent.FLAG_IMMUTABLE
                    )

                    // Register dynamic receiver for deletion
                    val deleteFilter = IntentFilter("NOTIFICATION_DELETED")
                    // This registration runs every time task 7 runs.
                    ContextCompat.registerReceiver(
                        player.application,
                        player.deleteReceiver,
                        deleteFilter,
                        4 // RECEIVER_NOT_EXPORTED
                    )

                    val items = DialogHelper.trackedDialogs
                    val channelId = "Push-To-Talk"
                    val builder = NotificationCompat.Builder(player.application, channelId).apply {
                        setSmallIcon(R.drawable.ic_notification)
                        setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        // The highest notification priority, so the alert shows as
                        // heads-up on older platforms.
                        setPriority(NotificationCompat.PRIORITY_MAX)
                        setDeleteIntent(deletePendingIntent)
                        setCustomContentView(remote)
                        setOngoing(true)
                        setSound(null)
                    }
                    // On current Android versions, a channel must exist before a notification on
                    // it can appear. Once a channel with this id exists, creating it again leaves
                    // its importance and sound as they are.
                    player.timerHelper = NotificationManagerCompat.from(player.application)
                    // The sound is cleared on both channel and builder so
                    // the alert stays silent while audio plays.
                    val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH).apply {
                        setSound(null, null)
                    }
                    player.timerHelper.createNotificationChannel(channel)
                    player.notification = builder.build()

                    // The notification is stored on the player before this hand-off, and the fence
                    // orders the payload write before the task is published to the main thread.
                    val showTask = TaskRunner2(16)
                    showTask.payload = player
                    VarHandle.storeStoreFence()
                    player.appExecutors.mainThread().execute(showTask)

                } catch (t: Throwable) {
                    Logger.error(
                        "yka",
                        "showPttNotification failed: %s",
                        t
                    )
                }
            }
            // The lookups run on whatever thread calls run(); only the UI update goes to the
            // main-thread executor.
            14 -> {
                val fragment = `target` as ReactionsListFragment
                // A missing message, a non-text message or any thrown error, including a bad cast
                // of extra, all give null here.
                val message = try {
                    val currentChatsHandler = fragment.chatsHandler
                    val message = currentChatsHandler.getMessageById(extra as String)

                    if (message is ITextMessage) {
                        message
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    null
                }
                // When no text message is found, the fragment gets a ReactionsUpdateTask(0)
                // instead of the reactions.
                if (message == null) {
                    val updateTask = ReactionsUpdateTask(0)
                    updateTask.actionCallback = fragment
                    VarHandle.storeStoreFence()
                    fragment.appExecutors.mainThread().execute(updateTask)
                } else {
                    // Reactions are fetched for just this one message id and passed, with the
                    // message, to SwitchRunnable(4).
                    val reactions = fragment.chatsHandler.getReactionsFromMessageIds(listOf(message.messageId))
                    val switchRunnable = SwitchRunnable(4)
                    switchRunnable.target = fragment
                    switchRunnable.firstArg = message
                    switchRunnable.secondArg = reactions
                    VarHandle.storeStoreFence()
                    fragment.appExecutors.mainThread()
                        .execute(switchRunnable)
                }
            }
            // The runnable in extra is handed to the executor in target; when it runs depends on
            // that executor.
            15 -> (`target` as Executor).execute(extra as Runnable)
        }
    }
}
