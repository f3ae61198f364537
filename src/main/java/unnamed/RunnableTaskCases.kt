// Library-internal cases moved out of unnamed.RunnableTask: copies of CameraX (ImageCapture results, video Recorder source state), WorkManager Processor, media3 (source, surface texture), AndroidX fragment/core-font, react-native-install-referrer and React Native (context creation, surface attach) internals that no compiled code constructs; they stay out of the build (README).
package unnamed

import android.app.NotificationChannel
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
import androidx.camera.core.impl.utils.Threads
import androidx.core.util.Preconditions

@Suppress("UNCHECKED_CAST")
class RunnableTaskCases(@JvmField val taskId: Int) : Runnable {
    /**
     * First input of the chosen task, usually the object the task acts on. It is never cleared, so
     * running the same instance twice repeats the work.
     */
    @JvmField var `target`: Any? = null
    /**
     * Second input of the chosen task, usually the value being delivered, such as an image, a
     * state or an exception.
     */
    @JvmField var extra: Any? = null

    override fun run() {
        when (taskId) {
            1 -> {
                val capture = `target` as PendingCapture
                val image: AutoCloseable = extra as CapturedImage
                val callback = capture.callback
                Threads.checkMainThread()
                // An aborted callback has no one left to take the image, so it is closed here to
                // free it rather than forwarded.
                if (callback.aborted) {
                    image.close()
                } else {
                    // checkState throws IllegalStateException with this message if the capture
                    // future is not done yet, so the final result can only be delivered after the
                    // captured stage has completed.
                    Preconditions.checkState(callback.captureCompleter.future.isDone, "onImageCaptured() must be called before onFinalResult()")
                    callback.complete()
                    val request = callback.request
                    // The result is delivered on the request's own callback executor and not on
                    // the main thread. Branch 4 of CaptureCallbackRunnable receives the image,
                    // while tasks 2 and 3 use branches 5 and 6 for an output and an exception.
                    val dispatch = CaptureCallbackRunnable(4)
                    dispatch.target = request
                    dispatch.extra = image
                    // Keeps the stores to target and extra ahead of the store that hands dispatch
                    // to the executor, so the executing thread sees both fields set.
                    VarHandle.storeStoreFence()
                    request.callbackExecutor.execute(dispatch)
                }
            }

            2 -> {
                val capture = `target` as PendingCapture
                val output = extra as CaptureOutput
                val callback = capture.callback
                Threads.checkMainThread()
                // Unlike task 1, an aborted capture here just drops the output, because there is
                // nothing to close.
                if (!callback.aborted) {
                    Preconditions.checkState(callback.captureCompleter.future.isDone, "onImageCaptured() must be called before onFinalResult()")
                    callback.complete()
                    val request = callback.request
                    val dispatch = CaptureCallbackRunnable(5)
                    dispatch.target = request
                    dispatch.extra = output
                    VarHandle.storeStoreFence()
                    request.callbackExecutor.execute(dispatch)
                }
            }

            3 -> {
                val capture = `target` as PendingCapture
                val exception = extra as ImageCaptureException
                val callback = capture.callback
                Threads.checkMainThread()
                if (!callback.aborted) {
                    Preconditions.checkState(callback.captureCompleter.future.isDone, "onImageCaptured() must be called before onFinalResult()")
                    callback.complete()
                    Threads.checkMainThread()
                    val request = callback.request
                    val dispatch = CaptureCallbackRunnable(6)
                    dispatch.target = request
                    dispatch.extra = exception
                    VarHandle.storeStoreFence()
                    request.callbackExecutor.execute(dispatch)
                }
            }

            4 -> {
                val workExecutor = this.target as WorkExecutor
                val workSpecId = this.extra as WorkSpecKey
                // Listeners are notified while holding workExecutor.lock, and each receives false
                // as the second argument. A listener that adds to or removes from the list during
                // this loop makes the ArrayList iterator throw ConcurrentModificationException.
                synchronized(workExecutor.lock) {
                    val iterator = (workExecutor.listeners as ArrayList<WorkExecutionListener>).iterator()
                    while (iterator.hasNext()) {
                        iterator.next().onExecuted(workSpecId, false)
                    }
                }
            }

            6 -> {
                val runnable: SourceUpdate = this.extra as SourceUpdate
                (this.target as androidx.media3.exoplayer.source.b).B(runnable)
            }

            9 -> {
                val obj: InstallReferrerConnector = `target` as InstallReferrerConnector
                val mContext: Context = this.extra as Context
                try {
                    val builderClass = InstallReferrerConnector.clientClass
                    // The client is built entirely through reflection: the static
                    // newBuilder(Context) is invoked with a null receiver, and build is then
                    // looked up on the builder's runtime class.
                    val newInstance = builderClass.getMethod("newBuilder", Context::class.java)
                    val builder = newInstance.invoke(null, mContext)
                    val buildMethod = builder.javaClass.getMethod("build")
                    obj.client = buildMethod.invoke(builder)
                    val listenerClass = InstallReferrerConnector.listenerClass
                    // The listener is a dynamic proxy that implements listenerClass and routes
                    // every call to a ReferrerInvocationHandler whose target is obj. This lets the
                    // connection report back to obj without compiling against the listener type.
                    val handler = ReferrerInvocationHandler(1)
                    handler.target = obj
                    VarHandle.storeStoreFence()
                    val proxy = Proxy.newProxyInstance(listenerClass.classLoader,
                            arrayOf(listenerClass), handler)
                    obj.listener = proxy
                    val startConnection = builderClass.getMethod("startConnection", listenerClass)
                    startConnection.invoke(obj.client, obj.listener)
                } catch (e: Exception) {
                    System.err.println("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: " + e.message)
                    e.printStackTrace(System.err)
                }
            }

            10 -> {
                val jsBundleLoader: ReactContextInitParams = this.extra as ReactContextInitParams
                val controller: ReactHostController = `target` as ReactHostController
                ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END)
                synchronized(controller.isDestroying) {
                    // Blocks this thread for as long as isDestroying reads true, waiting on that
                    // same object. An interrupt does not end the wait, because the loop simply
                    // checks the flag again.
                    while (controller.isDestroying) {
                        try {
                            (controller.isDestroying as java.lang.Object).wait()
                        } catch (ignored: InterruptedException) {
                        }

                    }
                }
                val reactApplicationContext: ReactContext
                controller.hasStartedCreatingContext = true
                try {
                    // Negative values are more favourable priorities on Android, so context
                    // creation runs ahead of normal background work.
                    Process.setThreadPriority(-4)
                    ReactMarker.logMarker(ReactMarkerConstants.VM_INIT)
                    val create = (jsBundleLoader.executorFactory as JavaScriptExecutorFactory).create()
                    val bundleLoader = jsBundleLoader.bundleLoader as JSBundleLoader
                    reactApplicationContext = controller.createReactContext(create, bundleLoader)
                } catch (e: Exception) {
                    // On failure, the started flag and the pending params are reset before the
                    // exception is reported, so a later attempt begins from a clean state. The
                    // return skips the setup steps below.
                    controller.hasStartedCreatingContext = false
                    controller.pendingInitParams = null
                    controller.exceptionHandler.handleException(e)
                    return
                }

                try {
                    controller.pendingInitParams = null
                    ReactMarker.logMarker(ReactMarkerConstants.PRE_SETUP_REACT_CONTEXT_START)
                    val r = TaskRunner2(22)
                    r.payload = controller
                    VarHandle.storeStoreFence()
                    // Setup of the new context, done by task 11, is queued on the context's native
                    // modules thread, and TaskRunner2 branch 22 is posted to the UI thread. Each
                    // runnable has its inputs stored and fenced before it is handed off.
                    val t = RunnableTask(11)
                    t.target = controller
                    t.extra = reactApplicationContext
                    VarHandle.storeStoreFence()
                    reactApplicationContext.runOnNativeModulesQueueThread(t)
                    UiThreadUtil.runOnUiThread(r)
                } catch (e: Exception) {
                    controller.exceptionHandler.handleException(e)
                }
            }

            11 -> {
                val context: BridgeReactContext = this.extra as BridgeReactContext
                val controller: ReactHostController = `target` as ReactHostController
                try {
                    // Exceptions from setup are passed to the controller's handler and do not
                    // escape to the native modules thread.
                    controller.setupReactContext(context)
                } catch (e: Exception) {
                    controller.exceptionHandler.handleException(e)
                }
            }

            12 -> {
                val list: Array<PendingListener> = this.extra as Array<PendingListener>
                val controller: ReactHostController = `target` as ReactHostController
                // The lifecycle check and onResumed run under the controller's monitor, so the
                // state cannot change between the check and the call.
                synchronized(controller) {
                    if (controller.lifecycleState == LifecycleState.RESUMED) {
                        controller.onResumed(true)
                    }
                }

                for (listener: PendingListener in list) {

                }
            }

            16 -> {
                val recorder = `target` as androidx.camera.video.h
                val sourceState = extra as VideoOutput.SourceState
                // The new state is stored before anything else. Delivering the same state twice
                // therefore only logs, and a change, for example from ACTIVE_STREAMING to
                // INACTIVE, takes the branch for the new state.
                val previousState = recorder.a0
                recorder.a0 = sourceState
                val isSourceSwitched = previousState != sourceState
                if (isSourceSwitched) {
                    ChatUtils.debug("Recorder", "Video source has transitioned to state: $sourceState")
                    when (sourceState) {
                        VideoOutput.SourceState.INACTIVE -> when (recorder.C) {
                            null -> {
                                // When C is null, a wrapper held in h0 is marked cancelled at most
                                // once. Its future is cancelled without interrupting and dropped,
                                // and h0 is cleared before u(false) runs.
                                val pendingRecordingWrapper = recorder.h0
                                if (pendingRecordingWrapper != null) {
                                    // Cancel the pending recording.
                                    if (!pendingRecordingWrapper.cancelled) {
                                        pendingRecordingWrapper.cancelled = true
                                        val future = pendingRecordingWrapper.future
                                        if (future != null) {
                                            future.cancel(false)
                                            pendingRecordingWrapper.future = null
                                        }
                                    }
                                    recorder.h0 = null
                                }
                                recorder.u(false) // Do reset if there is no active Recording.
                            }
                            else -> {
                                // With C set, c0 is raised, and r is passed to r with 4 and null
                                // only when it is non-null.
                                recorder.c0 = true

                                val finalRecordingStats = recorder.r
                                if (finalRecordingStats != null) {
                                    recorder.r(
                                        finalRecordingStats,
                                        4,
                                        null
                                    )
                                }
                            }
                        }
                        VideoOutput.SourceState.ACTIVE_NON_STREAMING -> {
                            val future = recorder.b0
                            // cancel returns false when b0 has already finished or was cancelled
                            // earlier, so q is called with G only when this call actually
                            // cancelled it and G is non-null.
                            if (future != null && future.cancel(false)) {
                                recorder.G?.run { androidx.camera.video.h.q(this) }
                            }
                        }
                        else -> {
                            // Nothing to do for ACTIVE_STREAMING.
                        }
                    }
                } else {
                    ChatUtils.debug("Recorder", "Video source transitions to the same state: $sourceState")
                }
            }

            18 -> {
                val typeface = extra as Typeface
                (`target` as FontRetrievedListener).onFontRetrieved(typeface)
            }

            26 -> {
                val operation: androidx.fragment.app.f0 = this.extra as androidx.fragment.app.f0
                val controller: androidx.fragment.app.g0 = `target` as androidx.fragment.app.g0
                // The operation is dropped from both b and c, and removing an operation that is
                // absent from either has no effect.
                controller.b.remove(operation)
                controller.c.remove(operation)
            }

            27 -> {
                val surfaceTexture: SurfaceTexture = this.extra as SurfaceTexture

                val holder: SurfaceTextureHolder = `target` as SurfaceTextureHolder
                val outdatedSurfaceTexture = holder.surfaceTexture
                val outdatedSurface = holder.surface
                // A new Surface is built from the incoming texture and stored before the listeners
                // run, so holder always refers to the pair being handed out.
                val surface = Surface(surfaceTexture)
                holder.surfaceTexture = surfaceTexture
                holder.surface = surface
                // The CopyOnWriteArrayList iterator works on a snapshot, so listeners added during
                // the loop are not given this surface.
                val iterator = (holder.listeners as CopyOnWriteArrayList<SurfaceListener>).iterator()
                while (iterator.hasNext()) {
                    iterator.next().player.setVideoSurface(surface)
                }
                // The old texture and surface are released only after every player has been
                // switched, so no listed player is left on a released surface. On the first call
                // both are null and nothing is released.
                outdatedSurfaceTexture?.release()
                outdatedSurface?.release()
            }

            28 -> {
                val view: View = this.extra as View
                val attacher: RootViewAttacher = `target` as RootViewAttacher

                // Once stopped is true, the task does nothing: the view keeps its id and attached
                // stays false.
                if (!attacher.stopped) {
                    if (view.id == attacher.surfaceId) {
                        // Root tag has already been set - trying to set it again will trigger a
                        // soft exception being logged.

                        ReactSoftExceptionLogger.logSoftException(
                            "zxc",
                            IllegalViewOperationException(
                                "Race condition in addRootView detected. Trying to set an id of [${attacher.surfaceId}] on the RootView, but that id has already been set. "
                            )
                        )
                    } else if (view.id != View.NO_ID) {
                        // View id will be overridden - log a warning, but let it proceed.
                        Log3.errorTagFormatted(
                            "zxc",
                            "Trying to add RootTag to RootView that already has a tag: existing tag: [%d] new tag: [%d]",
                            view.id,
                            attacher.surfaceId)
                        ReactSoftExceptionLogger.logSoftException(
                            "zxc",
                            IllegalViewOperationException(
                                "Trying to add a root view with an explicit id already set. React Native uses the id field to track react tags and will overwrite this field. If that is fine, explicitly overwrite the id field to View.NO_ID before calling addRootView."))
                    }

                    // The id is overwritten in every case that reaches here, including the logged
                    // ones above.
                    view.id = attacher.surfaceId
                    if (view is TaggedRootView) {
                        view.setRootViewTag(attacher.surfaceId)
                    }
                    val fabricUIManager: FabricUIManager = attacher.uiManagerRef.target as FabricUIManager
                    val pendingMountItems = attacher.pendingMountItems
                    val targetSurfaceId = FabricUIManager.f(fabricUIManager)
                    // Pending items are drained in queue order against the mounting manager of the
                    // object returned by f.
                    while (!pendingMountItems.isEmpty()) {
                        val mountItem = pendingMountItems.poll() as MountItem
                        try {
                            mountItem.execute(targetSurfaceId.mountingManager)
                        } catch (e: RetryableMountingLayerException) {
                            // A retryable item is re-queued on retryItems only while retries is 0,
                            // so it gets one more attempt. A second failure with retries already
                            // at 1 drops it without a log.
                            if (mountItem is RetryableMountItem) {
                                if (mountItem.retries == 0) {
                                    // If the MountItem can be retried, and it hasn't been retried already,
                                    // add it back to the queue to be executed again at a later time.
                                    mountItem.retries++
                                    targetSurfaceId.retryItems.add(mountItem)
                                }
                            } else {
                                MountDispatcher.logMountItemFailure(
                                    mountItem,
                                    "dispatchExternalMountItems: mounting failed with ${e.message}"
                                )
                            }
                        }
                    }
                    // attached is set only after the queue is empty. Any other exception thrown by
                    // execute leaves the loop, skips this line and leaves the remaining items
                    // queued.
                    attacher.attached = true
                }
            }
            8 -> {
                val queryParam: String = this.extra as String
                val client = `target` as WebViewEventTask
                // The current URL of the same web view is passed along with the query string.
                client.webView.handleUrl(queryParam, client.webView.url)
            }

            5 -> ProfileHandler.invokeRemoveProfilePicture(this.target as ProfileHandler, this.extra as String)

            13 -> ReactionReceivedHandler.onReactionReceived(this.target as ReactionReceivedHandler, this.extra as IReaction)

            17 -> {
                val configuredBase = extra as ConfiguredBase
                val appConfig = `target` as AppConfig
                // The configured value is passed to the config's event listener on the thread that
                // runs this task.
                appConfig.eventListener.accept(configuredBase)
            }

            19 -> {
                val cachedRoles = `target` as ArrayList<CachedRole>
                val stateFlow = extra as StateFlowSource

                // The ids are collected into a set first, so each stored role is checked against
                // the cache in constant time.
                val cachedRoleIds = cachedRoles.map { it.id }.toSet()

                (stateFlow.roleStore().roles as Iterable<Role>)
                        .filter { it.id !in cachedRoleIds }
                        .forEach {
                            stateFlow.roleStore().deleteRole(it.id)
                        }

                // Every cached role is saved, including ones already stored, so the stored set
                // ends up matching the cache.
                for (role in cachedRoles) {
                    stateFlow.saveRole(role)
                }
            }

            // Ids 20 to 25 each pass the handler in target and the reason or callback in extra to
            // a static notifier on SignupHandler.
            20 -> SignupHandler.notifyRegistrationFailure(this.target as SignupHandler, this.extra as IBackend.RegistrationFailureReason)

            21 -> SignupHandler.notifyResendPinFailure(this.target as SignupHandler, this.extra as IBackend.ResendPinFailureReason)

            22 -> SignupHandler.notifyLogout(this.target as SignupHandler, this.extra as SignupHandler.ILogoutCallback)

            23 -> SignupHandler.notifyLoginFailure(this.target as SignupHandler, this.extra as IBackend.LoginFailureReason)

            24 -> SignupHandler.notifyEmailCheckFailure(this.target as SignupHandler, this.extra as IBackend.EmailCheckFailureReason)

            25 -> SignupHandler.notifySigninFailure(this.target as SignupHandler, this.extra as IBackend.SigninFailureReason)
            else -> Unit
        }
    }

    // RunnableTask's else branch: a copy of a library result-provider hand-off (ResultProvider and
    // ProviderResult exist nowhere); its only builder was RunnableTask(8) in WebViewMessageBridge
    // (react-native-webview copy, unreferenced, stays out); the other constructions (7, 14) have their own cases.
    fun elseBranch() {
        val provider = `target` as ResultProvider
        val reference = extra as AtomicReference<*>
        // The callback is read when this runs, not when the task is built. If the reference holds
        // null or another type, the cast throws before any result is built.
        val callback = reference.get() as ResultCallback
        val result = ProviderResult()
        result.provider = provider
        // Keeps the store of provider ahead of handing result to the callback, so a callback that
        // passes the result to another thread lets that thread see the provider set.
        VarHandle.storeStoreFence()
        callback.accept(result)
    }
}
