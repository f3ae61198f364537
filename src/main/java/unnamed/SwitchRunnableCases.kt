// Library-internal cases moved out of unnamed.SwitchRunnable: copies of WorkManager, react-native-video, CameraX, androidx.core insets animation, media3 and webrtc / react-native-webrtc internals that no compiled code constructs; they stay out of the build (README).
package unnamed

import androidx.camera.core.SurfaceRequest
import android.content.Context
import android.util.Log
import androidx.work.Worker
import com.esri.arcgisruntime.concurrent.ListenableFuture
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.symbology.MarkerSymbol
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.oney.WebRTCModule.WebRTCModule
import com.melronix.core.IAppExecutors
import com.melronix.core.ProfileHandler
import com.melronix.core.UsersHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.data.ISecureStorage
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.IAttachmentFile
import com.melronix.core.entities.IPermissions
import com.melronix.core.entities.IReaction
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import com.melronix.core.utils.IPlatformStrings
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.maps.ArcgisMapView
import com.melronix.messenger.reactions.ReactionsListFragment
import com.melronix.messenger.uicomponents.AttentionMessageItem
import com.melronix.messenger.uicomponents.FileAttachmentItem
import com.melronix.messenger.uicomponents.PhotoAttachmentItem
import com.melronix.messenger.uicomponents.VideoAttachmentItem
import com.melronix.persistance.SecureStorage
import com.melronix.persistance.models.UsersLocalStore
import com.melronix.twandroid.Melronix
import kotlin.jvm.internal.Ref
import org.webrtc.PeerConnection
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame
import java.io.File
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Format

@Suppress("UNCHECKED_CAST")
class SwitchRunnableCases {
    /**
     * Holds the receiver of the task, and each case casts it to its own type, for example
     * ProfileHandler for label 1 and ZoomControl for any unlisted label.
     */
    var target: Any? = null
    /**
     * This field and secondArg hold the task's two arguments and must be set along with target
     * before invoke, because every branch casts them without a null check.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null

    /**
     * Dispatches on label to one branch. Any label without its own case falls into the zoom branch
     * rather than being ignored, so a stray label casts target to ZoomControl and fails if it is
     * something else.
     */
    fun invoke(label: Int) {
        when (label) {
            1 -> {
                // Labels 1, 2, 7 and 17 only forward target and the two arguments to a static
                // helper of the receiver's class, so all of their work happens in those helpers.
                ProfileHandler.invokeUploadProfilePicture(
                    target as ProfileHandler,
                    firstArg as String,
                    secondArg as File
                )
                return
            }

            2 -> {
                ProfileHandler.invokeLoadUserProfileFromBackend(
                    target as ProfileHandler,
                    firstArg as IUser,
                    secondArg as Date
                )
                return
            }

            7 -> {
                SecureStorage.runSetPermissionsTask(
                    target as SecureStorage,
                    firstArg as IPermissions,
                    secondArg as ISecureStorage.PermissionType
                )
                return
            }

            17 -> {
                UsersLocalStore.storeCircleMembersTask(
                    target as UsersLocalStore,
                    firstArg as String,
                    secondArg as ArrayList<*>
                )
                return
            }

            0 -> {
                val workExecutor = target as WorkExecutor
                val future = firstArg as EncoderFuture
                val wrapper = secondArg as androidx.work.impl.c
                // Starts as true and stays true when the wait is interrupted or the future fails,
                // since both catch blocks are empty. For example, a future that throws
                // ExecutionException still reports reschedule = true to the listeners.
                var reschedule = true
                try {
                    // get() blocks the calling thread until the future has a result.
                    reschedule = future.result.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // Removal, logging and listener notification all run under workExecutor.lock, so
                // code holding the same lock sees them as one step.
                synchronized(workExecutor.lock) {
                    val workGenerationalId = WorkSpecKeyFactory.create(wrapper.a_3)
                    val workSpecId = workGenerationalId.workSpecId
                    // The identity check removes the entry only while it still maps to this exact
                    // wrapper, so a newer wrapper registered under the same id stays in place.
                    if (workExecutor.getWorkerWrapper(workSpecId) === wrapper) {
                        workExecutor.removeWorkerWrapper(workSpecId)
                    }
                    RetryPolicy.get().debug(
                        WorkExecutor.TAG,
                        WorkExecutor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule
                    )
                    val iterator =
                        (workExecutor.listeners as ArrayList<StateListener2>).iterator()
                    // Every listener in the list gets the same generational id and reschedule
                    // flag, in list order.
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        next.onStateChanged(
                            workGenerationalId,
                            reschedule
                        )
                    }
                }
                return
            }

            3 -> {
                val holder = target as ExoPlayerViewHolder
                val request = firstArg as MediaRequest
                val listener = secondArg as ExoPlayerViewHolder
                // The player is initialized when it is not yet initialized or when the request is
                // a different object from the current one. An equal but distinct request object
                // therefore triggers initialization again.
                if (!holder.initialized ||
                            request !== holder.currentRequest) {
                    try {
                        holder.initializePlayer(request)
                    } catch (exception: Exception) {
                        // On failure the flag is set on secondArg, which is cast to the same
                        // holder type as target. The exception text is then logged and passed to
                        // the dispatcher's onError.
                        listener.playerFailed = true
                        ReactLogger.error("ReactExoplayerView", "Failed to initialize Player! 1")
                        ReactLogger.error("ReactExoplayerView", exception.toString())
                        exception.printStackTrace()
                        val dispatcher = holder.eventDispatcher
                        var errorString = exception.toString()
                        dispatcher.onError.invoke(errorString, exception, "1001")
                    }
                }
                return
            }

            5 -> {
                val monitor = target as RequestMonitor
                val listener = secondArg as RequestListener
                val future = firstArg as EncoderFuture
                // The listener is used only in this log message, and the actual work is dropping
                // the future from the monitor's requests.
                Log.d("RequestMonitor", "RequestListener $listener done $monitor")
                monitor.requests.remove(future)
                return
            }

            // Hands one map entry and the animation state to the receiver, which does all the work
            // for this label.
            8 -> {
                (target as InsetsControllerBase).onAnimationEntry(
                    firstArg as InsetsAnimationState,
                    secondArg as Map.Entry<*, *>
                )
                return
            }

            9 -> {
                val holder = target as SurfaceViewHolderController
                val request = firstArg as SurfaceRequest
                val callback = secondArg as SurfaceCallback
                val impl = holder.surfaceImpl
                impl.prepare()
                // A pending reset cancels this request and completes its completer with null
                // instead of taking the request. The flag is cleared first, so only this one
                // request is turned away for that reset.
                if (impl.pendingSurfaceReset) {
                    impl.pendingSurfaceReset = false
                    request.cancel()
                    request.completer.b(null)
                } else {
                    // The request, callback and resolution are stored and the surface is marked
                    // not ready before ensureSurface runs, because that call works from these
                    // fields.
                    impl.surfaceRequest = request
                    impl.callback = callback
                    val resolution = request.resolution
                    impl.resolution = resolution
                    impl.surfaceReady = false
                    // When no surface is ready yet, the holder's fixed size is set to the
                    // requested resolution, so a 1280x720 request sets a 1280x720 fixed size.
                    if (!impl.ensureSurface()) {
                        ChatUtils.debug(
                            "SurfaceViewImpl",
                            "Wait for new Surface creation."
                        )
                        impl.parent.surfaceView.holder.setFixedSize(
                            resolution.width, resolution.height
                        )
                    }
                }
                return
            }

            18 -> {
                val targetFrameUpdatedReference = target as AtomicBoolean
                val surfaceUpdateState = firstArg as SurfaceUpdateState
                val listener = secondArg as SurfaceListener
                // The check carries a main-thread requirement, which the flag and list changes
                // below are written against.
                ThreadCheck.checkState(
                    AlphaModifiers.isMainThread(),
                    "Surface update cancellation should only occur on main thread."
                )
                // The flag is set before the listener is removed from both the owner's listeners
                // and pendingListeners, so neither list still holds it after this call.
                targetFrameUpdatedReference.set(true)
                (surfaceUpdateState.owner.listeners as ArrayList<Any?>).remove(listener)
                surfaceUpdateState.pendingListeners.remove(listener)
                return
            }

            19 -> {
                VideoFileRenderer.d(
                    target as VideoFileRenderer,
                    firstArg as VideoFrame.I420Buffer,
                    secondArg as VideoFrame
                )
                return
            }

            20 -> {
                val userActivityState = target as UserActivityState
                val mediaItem = firstArg as Format
                val holder = userActivityState.listener as PlayerHolder
                val key = BinarySearch.version
                // The new format is stored on the player first, and the analytics event is then
                // built from a fresh event time paired with that same format.
                val player = holder.player
                player.mediaItem = mediaItem
                val session = player.analytics
                val eventTime = session.createEventTime()
                val event = DrawLayerLambda(0)
                event.first = eventTime
                event.second = mediaItem
                session.sendEvent(
                    eventTime,
                    1017,
                    event
                )
                return
            }

            22 -> {
                val transceivers = target as PeerConnectionTransceivers
                val connection = firstArg as PeerConnection
                val promise = secondArg as Promise
                // receiverMap becomes sdpInfo and transceiverMap is the resolved result. With no
                // local description, sdpInfo is an empty map while transceiversInfo is still
                // filled.
                var receiverMap = Arguments.createMap()
                var transceiverMap = Arguments.createMap()
                val localDescription = connection.localDescription
                if (localDescription != null) {
                    // canonicalForm gives the SDP type's lowercase name, such as offer or answer,
                    // which goes out next to the raw description text.
                    receiverMap.putString(
                        "type",
                        localDescription.type.canonicalForm()
                    )
                    receiverMap.putString(
                        "sdp",
                        localDescription.description
                    )
                }
                transceiverMap.putMap("sdpInfo", receiverMap)
                val infoArray = WebRTCModule.O(
                    transceivers.module, connection
                )
                transceiverMap.putArray("transceiversInfo", infoArray)
                // The promise resolves exactly once per run of this branch, and nothing on this
                // path rejects it.
                promise.resolve(transceiverMap)
                return
            }

            23 -> {
                val completedReference = target as AtomicBoolean
                val completer = firstArg as CallbackToFutureAdapter.Completer<Any?>
                val invoker = secondArg as TaskInvoker
                // The worker runs only while the flag is still false. Its result, or any Throwable
                // it throws, completes the completer, and when the flag is already set the
                // completer is left as it was.
                if (!completedReference.get()) {
                    try {
                        val listenableWorker = invoker.worker
                        var workerResult = (listenableWorker as Worker).c()
                        completer.set(workerResult)
                        return
                    } catch (e: Throwable) {
                        completer.setException(e)
                        return
                    }
                }
                return
            }
            // else branch of unnamed.SwitchRunnable: CameraX ZoomControl.setZoomRatio internals (ZoomValue/ZoomRequestHandler/CameraSession exist nowhere). Every construction that must compile passes a label with its own case: SwitchRunnable(11)/(12) ArcgisMapView.java:235/467/707, SwitchRunnable(4) RunnableTask.kt:236 (case 14).
            else -> {
                val controller = target as ZoomControl
                val completer = firstArg as CallbackToFutureAdapter.Completer<Any?>
                val targetZoom = secondArg as ZoomValue
                // An inactive controller does not apply targetZoom: the ratio is reset to 1.0, the
                // new state is posted, and the completer fails with "Camera is not active".
                if (!controller.initialized) {
                    var callback = controller.callback
                    var zoomState = callback as ZoomState
                    // Setting the ratio and taking the value under zoomState's monitor keeps other
                    // code synchronized on it from changing the state between the two steps.
                    val result = synchronized(zoomState) {
                        zoomState.setZoomRatio(1.0f)
                        ZoomValue.of(zoomState)
                    }
                    controller.post(result)
                    completer.setException(
                        androidx.camera.core.CameraControl.OperationCanceledException(
                            "Camera is not active."
                        )
                    )
                    return
                }
                (controller.zoomCallback as ZoomRequestHandler).request(
                    targetZoom.ratio,
                    completer
                )
                (controller.characteristics as CameraSession).update()
                return
            }
        }
    }
}
