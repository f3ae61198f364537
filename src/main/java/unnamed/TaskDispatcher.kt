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

/**
 * Runs one of many small jobs picked by taskId, with firstArg and secondArg set before run() is
 * called. Each branch casts both arguments to the types it expects, so a wrong pairing fails with
 * ClassCastException at run time; any taskId outside 0..28 falls to the track-change branch.
 */
class TaskDispatcher(val taskId: Int): Runnable {
    @JvmField
    var firstArg: Any? = null
    @JvmField
    var secondArg: Any? = null
    override fun run() {
        when (taskId) {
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
                val hasText = searchInput?.getText()?.let {
                    it.isNotEmpty()
                } ?: false
                bindingCancel.setVisibility(if (hasText) View.VISIBLE else View.GONE)
            }
            13 ->{
                val destination = firstArg as View
                val target:View =secondArg as View
                JitsiMeetActivity.N(destination, target)
            }
            14 -> {
                val jobInfoSchedulerService = firstArg as JobInfoSchedulerService
                val jobParameters = secondArg as JobParameters
                // false tells the job scheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false)

            }
            19 -> {
                val chat = this.firstArg as Ref.ObjectRef<IChat>
                val liveLoc = this.secondArg as LiveLocationDetailsActivity

                // Each subscriber gets a listener registered before its profile load starts, so a
                // load that finishes at once is still delivered.
                for (subscriber in chat.element!!.subscribers) {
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
                val liveLocations: List<ILiveLocationStatus?> = this.secondArg as MutableList<ILiveLocationStatus?>
                LiveLocationHandler.dispatchLiveLocationUpdated(handler, liveLocations)
            }
            22 -> {
                val handler: LiveLocationHandler? = this.secondArg as LiveLocationHandler?
                val liveLocations = this.firstArg
                LiveLocationHandler.dispatchOnMessageReceived(liveLocations, handler)
            }
            23 ->{
                val handler: LiveLocationUpdateHandler = this.firstArg as LiveLocationUpdateHandler
                val location: ILocation = this.secondArg as ILocation
                LiveLocationUpdateHandler.dispatchLiveLocationUpdate(handler, location)
            }
            24 -> {
                val loginActModel: LoginRegisterViewModel = this.firstArg as LoginRegisterViewModel
                val state: SignupLinkState = this.secondArg as SignupLinkState

                loginActModel.onSignupStateChanged(state)
            }
            25-> {
                val loginActModel: MainActivity = this.firstArg as MainActivity
                val state: ProfileDraft? = this.secondArg as ProfileDraft?

                loginActModel.loadUserProfileOnResume(state)
            }
            26-> {
                val callback:ContinuationCallback = firstArg as ContinuationCallback
                val b:Bitmap = secondArg as Bitmap
                callback.resumeWithBitmap(b)
            }
            else -> {
                val reporter:MediaMetricsReporter = firstArg as MediaMetricsReporter
                val twc:TrackChangeEvent = secondArg as TrackChangeEvent
                reporter.playbackSession.reportTrackChangeEvent(twc)
            }
        }
    }


}
